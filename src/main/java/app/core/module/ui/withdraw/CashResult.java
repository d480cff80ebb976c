package app.core.module.ui.withdraw;

/**
 * The server's answer to a withdrawal: lingqianNotEnough is 1 when the balance did not cover the
 * option, which cashConfig names.
 */
public class CashResult {

    public int lingqianNotEnough;
    public CashConfig cashConfig;
}
