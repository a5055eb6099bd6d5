package app.billing2;

/**
 * Mutable result pair; fields hold 0 and null until set.
 */
public final class BillingResult {
    public int	responseCode;
    public String	debugMessage;

}
