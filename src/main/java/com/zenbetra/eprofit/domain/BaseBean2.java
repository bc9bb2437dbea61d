package com.zenbetra.eprofit.domain;

import java.io.Serializable;

/**
 * content解析结果的基类
 */
public class BaseBean2 implements Serializable {
}
