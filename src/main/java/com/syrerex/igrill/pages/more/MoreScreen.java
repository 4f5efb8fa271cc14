/*
 * Screens MoreActivity can open, read from its EXTRA_SCREEN intent extra.
 */
package com.syrerex.igrill.pages.more;

public enum MoreScreen {
    SUPPORT, SUPPORT_TICKET, FEEDBACK, NEWSLETTER
}
