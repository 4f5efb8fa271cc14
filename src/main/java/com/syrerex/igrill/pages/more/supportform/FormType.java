/*
 * Selects which request a support form sends: feedback or a ticket.
 */
package com.syrerex.igrill.pages.more.supportform;

public enum FormType {

    FEEDBACK, TICKET;
}
