// Stand-in for the billing library com.example.iaplibrary (maker's own, not served): SubscribeInterface.
// Callers written against two versions of the library implement it: one gets an IapModel, the other
// a ProductModel, so both overloads are here and each has an empty default.
package com.example.iaplibrary;

import com.example.iaplibrary.model.IapModel;
import com.example.iaplibrary.model.ProductModel;

public interface SubscribeInterface {
    default void subscribeSuccess(IapModel productModel) {
    }

    default void subscribeSuccess(ProductModel productModel) {
    }

    void subscribeError(String error);
}
