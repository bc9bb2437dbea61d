/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.zenbetra.eprofit.adapter;

class Placeholder {

}
