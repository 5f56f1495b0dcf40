// Stand-in for the billing connector's data wrappers (the connector is not served here).
package com.obvevia.iap

class DataWrappers {
    data class SkuDetails(val price: String?)

    data class PurchaseInfo(val orderId: String?)
}
