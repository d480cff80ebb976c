/*
 * Reports the stages of a Uri-based operation: start, failure with its cause, or success with
 * typed data.
 */
package f.f0.a.callback;

import android.net.Uri;

public interface UriResultCallback<T> {

    void onStart(Uri loadingUri);

    void onFailure(Uri errorUri, Throwable throwable);

    void onSuccess(Uri resultUri, T data);
}
