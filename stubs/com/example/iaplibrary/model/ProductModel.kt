// Stand-in for the billing library com.example.iaplibrary (maker's own, not served): the product
// type of the older library version, named only as the parameter of a SubscribeInterface overload.
package com.example.iaplibrary.model

class ProductModel
