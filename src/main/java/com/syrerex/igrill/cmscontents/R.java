package com.syrerex.igrill.cmscontents;

public final class R {
  private R() {}

  public static final class string {
    public static final int cms_content_connection_faq                 = 2131886245;

    public static final int cms_content_videotips                      = 2131886250;

    public static final int cms_content_recipes                        = 2131886249;
    public static final int cms_content_recipe_categories              = 2131886248;

    public static final int cms_content_grill_guides                   = 2131886247;
    public static final int cms_content_grill_guide_categories         = 2131886246;

    public static final int cms_probe_placement_guide                  = 2131886251;

    private string() {}
  }

}
