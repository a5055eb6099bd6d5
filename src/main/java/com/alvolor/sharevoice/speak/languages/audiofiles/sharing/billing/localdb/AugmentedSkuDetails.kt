package com.alvolor.sharevoice.speak.languages.audiofiles.sharing.billing.localdb

/**
 * One row of the AugmentedSkuDetails table: a SKU as the store describes it, plus canPurchase
 * (false once the SKU is owned).
 */
class AugmentedSkuDetails(
    val canPurchase: Boolean,
    val sku: String,
    val type: String?,
    val price: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?,
    val introductoryPrice: String?,
    val freeTrialPeriod: String?,
    val priceCurrencyCode: String?
)
