package app.ring.core.request;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.commomn_http.util.RxJavaUtil;

import java.util.List;

import app.ring.core.bean.RingBean;
import app.ring.core.column.RingColumnBean;
import shared.module.ring.result.CallRingResult;

/**
 * Singleton that forwards each RingApi call to RxJavaUtil.toSubscribe, like CommonRequestUtil:
 * results reach the callers through the BaseObserver they pass.
 */
public class RingRequestUtil {

    private static RingRequestUtil instance = null;
    private final RingApi ringApi;

    private RingRequestUtil() {
        ringApi = RetrofitUtil.getInstance().createService(RingApi.class);
    }

    public static RingRequestUtil getInstance() {
        synchronized (RingRequestUtil.class) {
            if (instance == null) {
                instance = new RingRequestUtil();
            }
        }
        return instance;
    }

    /** 彩铃栏目 */
    public void getRingColumns(BaseObserver<RingColumnBean> observer) {
        RxJavaUtil.getInstance().toSubscribe(ringApi.getRingColumns(), observer);
    }

    /** 栏目下的铃声，或 ringIds 对应的铃声 */
    public void getRingList(int pageIndex, int pageSize, String sectionId, String ringIds, BaseObserver<List<RingBean>> observer) {
        RxJavaUtil.getInstance().toSubscribe(ringApi.getRingList(pageIndex, pageSize, sectionId, ringIds), observer);
    }

    /** 搜索铃声 */
    public void searchRings(int pageIndex, int pageSize, String keyword, BaseObserver<List<RingBean>> observer) {
        RxJavaUtil.getInstance().toSubscribe(ringApi.searchRings(pageIndex, pageSize, keyword), observer);
    }

    /** 热门搜索词 */
    public void requestRingDetail(BaseObserver<CallRingResult> observer) {
        RxJavaUtil.getInstance().toSubscribe(ringApi.getHotKeys(), observer);
    }
}
