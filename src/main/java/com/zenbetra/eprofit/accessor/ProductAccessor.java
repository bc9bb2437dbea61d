/*
 * Reads the product id from a ProductBean and also holds a private fixed label string.
 */
package com.zenbetra.eprofit.accessor;

import com.zenbetra.eprofit.domain.ProductBean;

public class ProductAccessor {
    private static String buyLabel = "购买";

    public static String getProductId(ProductBean bean) {
        return bean.productId;
    }
}
