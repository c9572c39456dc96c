// Stand-in for the billing library com.example.iaplibrary (maker's own, not served): which offer of
// a subscription is bought.
package com.example.iaplibrary.model

enum class TypeSub {
    Sale, Trail
}
