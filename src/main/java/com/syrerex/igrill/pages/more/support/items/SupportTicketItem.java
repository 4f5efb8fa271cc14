package com.syrerex.igrill.pages.more.support.items;

import com.syrerex.igrill.R;
import com.syrerex.igrill.documentation.Documentation;
import com.syrerex.igrill.pages.more.MoreScreen;

public abstract class SupportTicketItem extends SupportViewModel {

  /**
   * Each call returns a new row with icon 0, no label, no arrow and its own layout, which opens
   * SUPPORT_TICKET.
   */
  public static SupportTicketItem createTicketItem() {
    return new SupportTicketViewModel(
        R.layout.item_support_ticket,
        0,
        null,
        null,
        null,
        null,
        null,
        MoreScreen.SUPPORT_TICKET,
        new Documentation.ProbeDocumentation(),
        false);
  }
}
