/*
 * Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime), written from the
 * generated DataBinderMapperImpl classes of this project: each maps its layout ids and root tags
 * to binding classes and names the mappers of the modules it depends on.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_main_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on; they are merged with it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
