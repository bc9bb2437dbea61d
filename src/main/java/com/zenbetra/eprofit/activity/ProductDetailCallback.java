/*
 * Opens the product detail screen once the product content is parsed. The bean is stored on the
 * collection activity and also passed as a Serializable extra under the key "data".
 */
package com.zenbetra.eprofit.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenbetra.eprofit.domain.BaseBean.BeanCallBack;
import com.zenbetra.eprofit.domain.BaseBean2;
import com.zenbetra.eprofit.domain.ProductDetailContentBean;

class ProductDetailCallback implements BeanCallBack {

	final CollectActivity activity;

	ProductDetailCallback(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onParseSuceess(BaseBean2 data) {
		activity.detailContent = (ProductDetailContentBean) data;
		Intent intent = new Intent(activity, ProductBaseDetial.class);
		Bundle bundle = new Bundle();
		// 封装对象
		bundle.putSerializable("data", activity.detailContent);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	/**
	 * Nothing opens when the reply parses to null or fails to parse.
	 */
	@Override
	public void onParseNUll() {
	}

	@Override
	public void onParseException() {
	}

}
