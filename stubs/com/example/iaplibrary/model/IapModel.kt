// Stand-in for the billing library com.example.iaplibrary (maker's own, not served): a store product.
package com.example.iaplibrary.model

data class IapModel(
    val productId: String,
    val formattedPrice: String
)
