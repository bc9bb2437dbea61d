package com.zenbetra.eprofit.adapter;

/**
 * Has no fields or methods.
 */
class EmptyPlaceholder {
}
