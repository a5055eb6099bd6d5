package app.billing2;

/**
 * Subclasses report whether one billing feature is supported, as a plain boolean without error
 * detail.
 */
public abstract class BillingFeatureCheck {
    public abstract boolean checkFeatureSupported();
}
