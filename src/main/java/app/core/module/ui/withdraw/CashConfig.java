package app.core.module.ui.withdraw;

import com.belnelin.sjlsb.cash.entity.CashChoiseEntity;

/**
 * One amount of the module_app withdraw screen: the app's withdrawal option (id, title,
 * needLingqian) with the page its comment names, which options 6 to 11 open after a withdrawal.
 */
public class CashConfig extends CashChoiseEntity {

    public String comment;
}
