package shared.module.ring.result;

import java.util.List;

/**
 * Answer of xunfei/getSearchRingKey: the hot search words of the ring search.
 */
public class CallRingResult {
    public List<String> callRingKey;
}
