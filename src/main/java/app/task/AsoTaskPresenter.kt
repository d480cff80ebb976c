package app.task

import android.content.Context

/** The ASO hall list's presenter; the list itself loads through SDKManager.getAsoTaskList. */
class AsoTaskPresenter(val context: Context)
