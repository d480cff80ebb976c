package app.core.module.ui.withdraw;

import java.util.List;

/**
 * The server's answer when an amount is picked: the options that the withdrawal will take, shown
 * by CashConfigDialog before the user confirms.
 */
public class CashConfigResult {

    public List<CashConfig> cashConfigList;
}
