/*
 * Opens a product's detail screen when clicked. For producttype "5" it shows only a toast saying
 * that kind of product has no details. Otherwise it starts ProductBaseDetial with the product id
 * as the product_id extra, using the owning InvestAdapter's context.
 */
package com.zenbetra.eprofit.adapter;

import android.content.Intent;
import android.view.View;

import com.zenbetra.eprofit.activity.ProductBaseDetial;
import com.zenbetra.eprofit.domain.InvestManageBean.InvestInfo;
import com.zenbetra.eprofit.util.ToastUtils;

class ProductDetailClickListener implements View.OnClickListener {

	final InvestInfo info;

    final InvestAdapter owner;

	ProductDetailClickListener(InvestAdapter owner, InvestInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		if ("5".equals(info.producttype)) {
			ToastUtils.showToast(owner.context, "新手标不支持查看详情!");
		} else {
			Intent intent = new Intent(owner.context, ProductBaseDetial.class);
			intent.putExtra("product_id", info.productid);
            owner.context.startActivity(intent);
		}
	}
}
