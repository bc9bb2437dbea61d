/*
 * Static getters over a ProductDetailContentBean that turn its text fields into a presence flag,
 * an int percentage and the date parts of the shelf time.
 */
package com.zenbetra.eprofit.accessor;

import com.zenbetra.eprofit.domain.ProductDetailContentBean;

public class ProductDetailAccessor {
    public static boolean hasAstrict(ProductDetailContentBean bean){
        // Only presence is tested, so any non-null isAstrict gives true whatever its value.
        return bean.isAstrict != null;
    }
    public static String getProductName(ProductDetailContentBean bean){
        return bean.productname;
    }
    public static String getExpectYield(ProductDetailContentBean bean){
        return bean.expectyield;
    }
    public static String getDeadline(ProductDetailContentBean bean){
        return bean.deadline;
    }
    public static int getPercent(ProductDetailContentBean bean){
        // Throws NumberFormatException if percent is null or not a plain integer.
        return Integer.parseInt(bean.percent);
    }
    public static String[] getShelfDateParts(ProductDetailContentBean bean){
        // Drops everything from the first T on, then splits on hyphens, so "YYYY-MM-DDThh:mm:ss"
        // yields three strings for year, month and day; a null shelftime throws.
        return bean.shelftime.split("T")[0].split("-");
    }
    public static String getMaxIntegral(ProductDetailContentBean bean) {
        return bean.maxIntegral;
    }
}
