/*
 * Result type that adds a data list of ConfigList entries to the fields of BaseResult.
 */
package com.belnelin.common_dear.callback;

import com.belnelin.common_dear.bean.ConfigList;
import com.belnelin.common_dear.result.BaseResult;

import java.util.List;

public class ConfigListResult extends BaseResult {
    public List<ConfigList> data;
}
