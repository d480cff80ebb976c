/*
 * Reports task progress steps through TaskActions.reportDownAction at most once per task id,
 * counting only reports that succeed. Each step records success in PrefCache under a key made of a
 * fixed prefix plus the id. The action methods share one prefix, the download methods a second and
 * the start-download methods a third. The flag is checked before sending and written only in the
 * success callback. A failed report stays unmarked and can be resent on a later call, and calls
 * made before the first success arrives each send again.
 */
package app.promo;

import android.content.Context;

import app.task.action.TaskActions;
import app.callback.StatusCallback;
import app.util.PrefCache;

public class UploadReporter {

    /**
     * Sends only when both appInstalled and adsShowDialog1 are true and no earlier action report
     * for this id has succeeded.
     */
    public static void reportActionTypeFour(final Context context, final int id, boolean appInstalled, boolean adsShowDialog1) {
        // The flag defaults to false, so an id never reported goes ahead.
        boolean actionUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_action_count_success" + id, false);
        if (!actionUploaded) {
            if (appInstalled && adsShowDialog1) {
                // The two literal arguments are passed to reportDownAction unchanged: 3 for every
                // action method here, with 4 in this one.
                TaskActions.reportDownAction(context, id, 3, 4, new StatusCallback() {

                    @Override
                    public void success() {
                        // Written only here, so the once-per-id guard takes effect only after the
                        // server call reports success.
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_action_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * Uses the same action key as reportActionTypeFour and reportActionTypeFive, so a success
     * through any of them blocks all three for that id.
     */
    public static void reportActionTypeTwo(final Context context, final int id, boolean appInstalled, boolean adsShowDialog1) {
        boolean actionUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_action_count_success" + id, false);
        if (!actionUploaded) {
            if (appInstalled && adsShowDialog1) {
                // Passes 3 and 2; the other action methods differ only in this second literal.
                TaskActions.reportDownAction(context, id, 3, 2, new StatusCallback() {

                    @Override
                    public void success() {
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_action_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * Same guard and condition as the other action methods, with 5 as the second literal.
     */
    public static void reportActionTypeFive(final Context context, final int id, boolean appInstalled, boolean adsShowDialog1) {
        boolean actionUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_action_count_success" + id, false);
        if (!actionUploaded) {
            if (appInstalled && adsShowDialog1) {
                TaskActions.reportDownAction(context, id, 3, 5, new StatusCallback() {

                    @Override
                    public void success() {
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_action_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * Sends only when downloadFinish is true. It shares the download key with the other
     * reportDownload methods, so for a given id only the first of them to succeed is ever sent.
     */
    public static void reportDownloadOne(final Context context, final int id, boolean downloadFinish) {
        boolean downloadUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, false);
        if (!downloadUploaded) {
            if (downloadFinish) {
                // Every download method passes 2 first; this one passes 1 second.
                TaskActions.reportDownAction(context, id, 2, 1, new StatusCallback() {

                    @Override
                    public void success() {
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * Same download key and guard as reportDownloadOne, with 4 as the second literal.
     */
    public static void reportDownloadFour(final Context context, final int id, boolean downloadFinish) {
        boolean actionUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, false);
        if (!actionUploaded) {
            if (downloadFinish) {
                TaskActions.reportDownAction(context, id, 2, 4, new StatusCallback() {

                    @Override
                    public void success() {
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * Same download key and guard, with 6 as the second literal.
     */
    public static void reportDownloadSix(final Context context, final int id, boolean downloadFinish) {
        boolean actionUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, false);
        if (!actionUploaded) {
            if (downloadFinish) {
                TaskActions.reportDownAction(context, id, 2, 6, new StatusCallback() {

                    @Override
                    public void success() {
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * Same download key and guard, with 2 as the second literal.
     */
    public static void reportDownloadTwo(final Context context, final int id, boolean downloadFinish) {
        boolean downloadUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, false);
        if (!downloadUploaded) {
            if (downloadFinish) {
                TaskActions.reportDownAction(context, id, 2, 2, new StatusCallback() {

                    @Override
                    public void success() {
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * Same download key and guard, with 5 as the second literal.
     */
    public static void reportDownloadFive(final Context context, final int id, boolean downloadFinish) {
        boolean actionUploaded = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, false);
        if (!actionUploaded) {
            if (downloadFinish) {
                TaskActions.reportDownAction(context, id, 2, 5, new StatusCallback() {

                    @Override
                    public void success() {
                        PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_download_count_success" + id, true);
                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        }
    }

    /**
     * No condition beyond the stored flag: it sends whenever the start-download key for this id is
     * unset.
     */
    public static void reportStartDownloadOne(final Context context, final int id) {
        boolean actionUploaded1 = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_start_download_count_success" + (id), false);
        if (!actionUploaded1) {
            // Start-download reports pass 1 first; this one passes 1 second.
            TaskActions.reportDownAction(context, id, 1, 1, new StatusCallback() {

                @Override
                public void success() {
                    PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_start_download_count_success" + (id), true);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

    /**
     * Shares the start-download key with reportStartDownloadOne, so a success from either
     * suppresses both for that id.
     */
    public static void reportStartDownloadTwo(final Context context, final int id) {
        boolean actionUploaded1 = PrefCache.getInstance().getBoolean("com.belnelin.sjlsbsp_upload_start_download_count_success" + (id), false);
        if (!actionUploaded1) {
            // Passes 1 and 2, the only difference from reportStartDownloadOne.
            TaskActions.reportDownAction(context, id, 1, 2, new StatusCallback() {

                @Override
                public void success() {
                    PrefCache.getInstance().putBoolean("com.belnelin.sjlsbsp_upload_start_download_count_success" + (id), true);
                }

                @Override
                public void onError() {

                }
            });
        }
    }

}
