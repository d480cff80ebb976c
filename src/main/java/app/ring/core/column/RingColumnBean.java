package app.ring.core.column;

import java.util.List;

/**
 * Answer of xunfei/getCallRingHome: the ring columns; the first column's tags head the ring tab.
 */
public class RingColumnBean {
    public List<RingTagBean> cols;
}
