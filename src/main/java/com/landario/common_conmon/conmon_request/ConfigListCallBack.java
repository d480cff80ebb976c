/*
 * Callback contract that delivers a list of configuration strings to its caller.
 */
package com.landario.common_conmon.conmon_request;

import java.util.List;

public interface ConfigListCallBack {
    void callback(List<String> configlist);
}
