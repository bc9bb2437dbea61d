/*
 * Shows a dialog with a purchase registration voucher for one investment when its view is clicked.
 * It fills the investor, product code and name, amount, dates, term and expected yield from an
 * InvestInfo into fixed Chinese HTML text, with each value red and underlined. It then shows the
 * parsed text through UiUtils.showSpannedDialog in the owning adapter's context.
 */
package com.zenbetra.eprofit.adapter;

import android.text.Html;
import android.view.View;

import com.zenbetra.eprofit.domain.InvestManageBean.InvestInfo;
import com.zenbetra.eprofit.util.MoneyFormat;
import com.zenbetra.eprofit.util.UiUtils;

/**
 * 查看合同的监听类
 */
class ContractClickListener implements View.OnClickListener {

	final InvestInfo info;

    final InvestAdapter owner;

	/**
	 * Both references are kept for the listener's lifetime; owner is used only for the context the
	 * dialog is shown in.
	 */
	ContractClickListener(InvestAdapter owner, InvestInfo info) {
		this.owner = owner;
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		StringBuilder builder = new StringBuilder();
		// info.amount must parse as a double because it appears twice: once converted by
		// MoneyFormat and once verbatim after ￥. A non-numeric amount makes Double.valueOf throw
		// before any dialog appears.
		builder.append("投资人：<u><font color='red'>").append(info.buyperson)
				.append("</font></u>")
				.append("购买产品编号为：<u><font color='red'>")
				.append(info.productcode).append("</font></u>的")
				.append("<u><font color='red'>").append(info.productname)
				.append("</font></u>产品，")
				.append("金额共计人民币（大写）")
				.append("<u><font color='red'>")
						// 大写金额
				.append(MoneyFormat.format(
						Double.valueOf(info.amount).doubleValue()))
				.append("</font></u>元")
				.append("（￥<u><font color='red'>").append(info.amount)
				.append("</font></u>元）。")
				.append("该产品起始日为：<u><font color='red'>")
				.append(info.sddedtime).append("</font></u>；")
				.append("产品到期日为：<u><font color='red'>")
				.append(info.shelftime).append("</font></u>")
				.append("产品兑付日为：<u><font color='red'>")
				.append(info.repaymentdate).append("</font></u>；")
				.append("存续期：<u><font color='red'>")
				.append(info.deadline)
				.append("</font></u>日；")
				.append("预期年化收益率：<u><font color='red'>")
				.append(info.expectyield).append("</font></u>% 。")
				.append("本产品转让方为：示例转让方；")
				.append("资金托管渠道为：易宝支付有限公司。").append("以上事项经示例平台方审核予以确认。")
				.append("有关备注事项及其内容请见《项目说明》中的备注事项及其内容。")
				.append("声明：本《产品受让登记凭证》仅系对前列事项的确认。")
				.append("示例平台方不就该收益权后续分配事宜作任何承诺或保证，亦不承担任何相关风险或责任。")
				.append("本《产品受让登记凭证》由投资者持有，加盖示例平台方印章后出具方为有效。易宝支付有限公司在本交易中承担转让资金的代理收付职责。");
		// Html.fromHtml turns the u and font tags into underline and color spans; the field values
		// go into the markup as they are.
		UiUtils.showSpannedDialog(owner.context,
				Html.fromHtml(builder.toString()));
	}
}
