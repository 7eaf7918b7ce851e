/*
 * Chooses one R.drawable id for each image field from the language code held in AppPrefs, then
 * serves those ids through getters. The constructor stores the AppPrefs and runs
 * checkAndGetLanguageRes once. That method switches on the code: a matching case fills the image
 * fields and returns, while a null or unmatched code reaches a single fallback block that fills
 * them with the unsuffixed drawables. Only the "gu" and "hi" cases pick drawables that differ from
 * the fallback; every other case repeats its values. The switch never runs again, so setters are
 * the only later way to change an id.
 */
package com.lanrenia.hsmtjcbm.erm.common;

import com.tktk.tokvdo.R;

import ads.nativeview.AppPrefs;

/**
 * Final class with no static state, so each instance holds its own resolved ids. Two instances
 * built over AppPrefs that report different codes can serve different images at the same time.
 */
public final class LanguageCommon {

    /**
     * Image ids, one per field, written by the language switch in the constructor. A getter called
     * on a finished instance therefore returns the chosen drawable rather than the int default of
     * 0 for every field the switch assigns. Fields declared on later lines are resolved the same
     * way.
     */
    private int addReferalCode, clkInvlidCLKTsk, alowContctDesc, dailyRs, rdmbtnImage,
        ivDiamondMsg, tvHistory, ivPaytmWithdraw, ivTherWithdraw, ivTotalDiamondEarn, ernErnDiamond, ernErnCash, ernGetDaily,
        ernHelloUserCounter, clkRemaingTsk, clkCmplTsk, clkFirstTimeDesc, clkNextTimeDescTsk, titleImage, titleImageFreErn, ernLastVdoImagee, ernAvailVdoImagee,
        descriptionImage, ernDescImagee, createImagee, meghaErnImage, rawTotalMember, rawTotalDmnds, myTeam, myTeamLeader,
        ernInviteFriend, tipsDescImagee, uploadImagee, dmHistImagee, ivrdm, hashTagDescImagee, ernInviteGroup, ermAmount, ermFreBtn,
        ermWeeklyOfferAffilateBns, ermWeeklyOfferSignUpBns, ermWeeklyOfferMiddel, erntypeRulsCreateImagee, erntypeRulsUploadImagee, hashTagHeaderImagee, clkTypeInstructionFull, ermBns, introTop1, introBottom1,
        introTop2, introBottom2, introTop3, introBottom3, introTop4, introBottom4, introTop5, introBottom5, introTop6,
        introBottom6, introTop7, introBottom7;
    /**
     * ernCalculation and ernDiamondWillBe are two of the three ids for which "hi" picks a drawable
     * with a short _h suffix instead of _hi.
     */
    private int ernInviteNow, ermWeeklyOfferInviteBns, ivDiamondMsgUS, dimondTitle, ernDiamondWillBe, ernCalculation, ermCreteRuls;
    /**
     * Gets ic_invite_weekly in every branch, the same drawable that ernInviteGroup gets.
     */
    private int ernWeeklyOffer;
    /**
     * ernGroupOne and ernGroupTwo get ern_group_one and ern_group_two in every branch, whatever
     * the language.
     */
    private int ernGroupOne;
    private int ernGroupTwo;
    /**
     * Defaults to a drawable ending in _eng. Only "gu" and "hi" replace it.
     */
    private int clkTotalInstlTsk;
    /**
     * clkPrevDesTsk and clkPrevDesTskTwo form a pair ending in _one and _two. Each localized case
     * suffixes both of them.
     */
    private int clkPrevDesTsk;
    private int clkNextTimeTsk;
    private int clkPrevDesTskTwo;
    /**
     * The default is erm_clk_e, the one task image whose default name ends in _e rather than _eng.
     */
    private int clkTypeInstruction;
    /**
     * Gets erm_bns_ern_at_hm in every branch. The fallback block writes it twice, with the same
     * value both times.
     */
    private int ernAtHome;
    private int clkTskReminder;
    /**
     * Gets erm_wekly_ofer, a different drawable from the ic_invite_weekly given to ernWeeklyOffer.
     */
    private int ernWekOfer;
    private int ernDmBtne;
    /**
     * Only the "hi" case localizes this field (erm_sgn_offer_yello_hi). "gu" keeps the default.
     */
    private int sgnOferText;
    /**
     * Source of the language code, read once during construction. Later reads of the preference do
     * not change any id held here.
     */
    private AppPrefs prefenrencUtils;
    /**
     * Paired with ermCreteRuls. Both take _gu or _hi variants in the localized cases.
     */
    private int ermUploadRuls;
    private int ermWithdrawHistory;
    /**
     * seeReferalPlan and referalPlan belong to the referral group, which only "gu" and "hi"
     * localize.
     */
    private int seeReferalPlan;
    private int referalPlan;

    /**
     * The order inside is required: prefenrencUtils must be assigned before checkAndGetLanguageRes
     * runs, because that method reads the code through the field. A null AppPrefs throws a
     * NullPointerException at that read, before any id is set.
     */
    public LanguageCommon(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
        // This is the only call site of the private resolver. The ids are therefore fixed at
        // construction, and only a setter can change them later.
        checkAndGetLanguageRes();

    }

    // Picks the drawable set for the saved language; unknown or missing codes fall through to the defaults below.
    private final void checkAndGetLanguageRes() {
        // The code is used as stored, with no trimming or case folding. It must equal a label
        // exactly. For example, "HI" or "hi-IN" matches no case and ends with the fallback set.
        String languageCode = prefenrencUtils.getLanguageCode();
        // A switch on a String calls hashCode on its selector, so a null code would throw here.
        // This check sends null past the switch, straight to the fallback block.
        if (languageCode != null) {
            // Labels are compared by exact string equality. Each case assigns its fields and then
            // returns. The default branch only breaks, so control goes on to the fallback block
            // after the switch.
            switch (languageCode) {
                // Assigns exactly the fallback ids, so "ar" shows the same images as an unknown
                // code. The case still has to set every field itself, because the return at its
                // end skips the fallback block.
                case "ar":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    // The return is what skips the fallback. Without it, execution would fall into
                    // the "bh" case, then through every later case to the default break, and then
                    // into the fallback block. The fallback's values would be the ones left in
                    // place.
                    return;
                // Same ids as the fallback, including the _eng task images. "bh" and "bho" are
                // separate labels, and a code matches only one of them, in full.
                case "bh":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Another copy of the fallback set. To change one image for "bn", edit only this
                // block: once this label matches, no other case and not the fallback is consulted.
                case "bn":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Mirrors the fallback ids field for field. The trailing return also keeps control
                // from running on into the "es" case below, which Java switch rules would
                // otherwise allow.
                case "de":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Selects the unsuffixed drawables, as the fallback does. For example,
                // getRdmbtnImage later returns erm_rdm_btn for "es", while "gu" would give
                // erm_rdm_btn_gu.
                case "es":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Fallback ids again. The intro top images erm_intro_1 to erm_intro_7 are the same
                // in every case, so only the bottom intro images vary by language anywhere in the
                // switch.
                case "fr":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // One of the two cases with its own drawables. Most image fields take a _gu
                // variant, including the task images and the referral group. These keep the
                // fallback names: the intro top images, the invite, bonus and weekly-offer images,
                // ivDiamondMsgUS, ivTherWithdraw, the tips and description image, and the two raw
                // totals.
                case "gu":
                    rdmbtnImage = R.drawable.erm_rdm_btn_gu;
                    dmHistImagee = R.drawable.erm_dm_hist_btn_gu;
                    meghaErnImage = R.drawable.erm_mega_ern_gu;
                    createImagee = R.drawable.erm_start_creating_gu;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn_gu;
                    uploadImagee = R.drawable.erm_start_upld_gu;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn_gu;
                    hashTagHeaderImagee = R.drawable.erm_trending_header_gu;
                    // tipsDescImagee keeps the plain erm_tips_desc even for "gu", and so does
                    // descriptionImage a few lines down.
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des_gu;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count_gu;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date_gu;
                    ernDmBtne = R.drawable.erm_erndm_gu;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history_gu;
                    ivrdm = R.drawable.erm_rdm_now_text_gu;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern_gu;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to_gu;
                    tvHistory = R.drawable.erm_history_gu;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd_gu;
                    dimondTitle = R.drawable.erm_diamond_text_gu;
                    titleImage = R.drawable.erm_dm_hstr_gu;
                    titleImageFreErn = R.drawable.erm_free_ern_gu;
                    // The intro top images are shared by all languages. Only the bottom images
                    // below get a suffix, placed after the number, as in erm_bottom_intro1_gu.
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1_gu;
                    introBottom2 = R.drawable.erm_bottom_intro2_gu;
                    introBottom3 = R.drawable.erm_bottom_intro3_gu;
                    introBottom4 = R.drawable.erm_bottom_intro4_gu;
                    introBottom5 = R.drawable.erm_bottom_intro5_gu;
                    introBottom6 = R.drawable.erm_bottom_intro6_gu;
                    introBottom7 = R.drawable.erm_bottom_intro7_gu;
                    alowContctDesc = R.drawable.erm_alow_desc_gu;
                    ermAmount = R.drawable.erm_amount_gu;
                    ermFreBtn = R.drawable.erm_fern_btn_gu;
                    ermCreteRuls = R.drawable.erm_create_rules_gu;
                    ermUploadRuls = R.drawable.erm_upload_rules_gu;
                    // From here through sgnOferText, "gu" reuses the fallback's invite, bonus and
                    // offer drawables unchanged. That includes ernCalculation, which "hi" does
                    // localize.
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    // The task images switch to _gu. erm_clk_gu replaces the fallback's erm_clk_e,
                    // and each _eng name becomes its _gu counterpart.
                    clkTypeInstruction = R.drawable.erm_clk_gu;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr_gu;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_gu;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_gu;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_gu;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_gu;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_gu;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_gu;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one_gu;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_gu;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder_gu;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two_gu;
                    // ivDiamondMsgUS and ivTherWithdraw stay fixed even though ivDiamondMsg above
                    // was localized.
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    // The referral and team images take _gu variants. The two raw totals just
                    // below do not.
                    referalPlan = R.drawable.erm_referal_plan_gu;
                    seeReferalPlan = R.drawable.erm_see_referal_plan_gu;
                    addReferalCode = R.drawable.erm_add_referal_code_gu;
                    myTeamLeader = R.drawable.erm_my_team_leader_gu;
                    myTeam = R.drawable.erm_my_team_gu;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // The other localized case. Every field that "gu" localizes also gets an
                // "hi"-specific drawable here. Five more do too: ermBns, sgnOferText, and
                // ernCalculation, ernGetDaily and ernDiamondWillBe, which use a short _h suffix.
                case "hi":
                    rdmbtnImage = R.drawable.erm_rdm_btn_hi;
                    dmHistImagee = R.drawable.erm_dm_hist_btn_hi;
                    meghaErnImage = R.drawable.erm_mega_ern_hi;
                    createImagee = R.drawable.erm_start_creating_hi;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn_hi;
                    uploadImagee = R.drawable.erm_start_upld_hi;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn_hi;
                    hashTagHeaderImagee = R.drawable.erm_trending_header_hi;
                    // As in "gu", tipsDescImagee and descriptionImage stay on the unsuffixed
                    // erm_tips_desc.
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des_hi;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count_hi;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date_hi;
                    ernDmBtne = R.drawable.erm_erndm_hi;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history_hi;
                    ivrdm = R.drawable.erm_rdm_now_text_hi;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern_hi;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to_hi;
                    tvHistory = R.drawable.erm_history_hi;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd_hi;
                    dimondTitle = R.drawable.erm_diamond_text_hi;
                    titleImage = R.drawable.erm_dm_hstr_hi;
                    titleImageFreErn = R.drawable.erm_free_ern_hi;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    // "hi" places its tag before the number, as in erm_bottom_hi_intro1. "gu" uses
                    // erm_bottom_intro1_gu instead, so the two localized naming patterns differ.
                    introBottom1 = R.drawable.erm_bottom_hi_intro1;
                    introBottom2 = R.drawable.erm_bottom_hi_intro2;
                    introBottom3 = R.drawable.erm_bottom_hi_intro3;
                    introBottom4 = R.drawable.erm_bottom_hi_intro4;
                    introBottom5 = R.drawable.erm_bottom_hi_intro5;
                    introBottom6 = R.drawable.erm_bottom_hi_intro6;
                    introBottom7 = R.drawable.erm_bottom_hi_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc_hi;
                    ermAmount = R.drawable.erm_amount_hi;
                    ermFreBtn = R.drawable.erm_fern_btn_hi;
                    ermCreteRuls = R.drawable.erm_create_rules_hi;
                    ermUploadRuls = R.drawable.erm_upload_rules_hi;
                    // The invite header and weekly images stay shared, while three invite images a
                    // few lines down take the _h variants.
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    // The suffix here is _h, not _hi. The same holds for ernGetDaily and
                    // ernDiamondWillBe just below.
                    ernCalculation = R.drawable.ern_invite_calculation_h;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily_h;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be_h;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    // ermBns and sgnOferText are localized only in this case. Every other branch,
                    // "gu" included, uses erm_bns and erm_sgn_offer_yello.
                    ermBns = R.drawable.erm_bns_hi;
                    sgnOferText = R.drawable.erm_sgn_offer_yello_hi;
                    // The task images take _hi variants. erm_clk_hi takes the place of the
                    // fallback's erm_clk_e.
                    clkTypeInstruction = R.drawable.erm_clk_hi;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr_hi;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_hi;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_hi;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_hi;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_hi;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_hi;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_hi;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one_hi;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_hi;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder_hi;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two_hi;
                    // As in "gu", ivDiamondMsgUS and ivTherWithdraw keep their shared drawables.
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    // The referral and team images switch to _hi, while the raw totals after them
                    // stay shared.
                    referalPlan = R.drawable.erm_referal_plan_hi;
                    seeReferalPlan = R.drawable.erm_see_referal_plan_hi;
                    addReferalCode = R.drawable.erm_add_referal_code_hi;
                    myTeamLeader = R.drawable.erm_my_team_leader_hi;
                    myTeam = R.drawable.erm_my_team_hi;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Matches the fallback. Because the case returns right after this block, "ja"
                // keeps the task images whose names end in _eng.
                case "ja":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Same set as the fallback block. ernCalculation, ernGetDaily and ernDiamondWillBe
                // get their plain names here, unlike the _h variants that "hi" chooses.
                case "kn":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Copies the fallback assignments. ermBns and sgnOferText stay erm_bns and
                // erm_sgn_offer_yello, which only "hi" replaces.
                case "ml":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Fallback ids. referalPlan, seeReferalPlan, addReferalCode, myTeamLeader and
                // myTeam use their plain names here; only "gu" and "hi" swap them for suffixed
                // versions.
                case "mr":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Assigns the fallback set. Both rules-button fields get erm_erntype_rules_btn
                // here, as the pair shares one drawable in every branch.
                case "ne":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Identical to the fallback. tipsDescImagee and descriptionImage both point at
                // erm_tips_desc, a pairing that every branch keeps.
                case "pa":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Fallback ids. ernWeeklyOffer and ernInviteGroup both receive ic_invite_weekly,
                // so a new drawable meant for only one of them must be assigned to that field
                // alone.
                case "ru":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Repeats the fallback. The withdraw images ivPaytmWithdraw and ivTherWithdraw
                // take erm_paytm_wd and erm_ther_wdrw.
                case "sd":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Same as the fallback. rawTotalDmnds and rawTotalMember have the same value in
                // every branch, including this one.
                case "ta":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Fallback set. clkTypeInstruction gets erm_clk_e, while clkTypeInstructionFull
                // gets erm_clk_intr.
                case "te":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // Plain fallback ids. ivDiamondMsg takes erm_diamond_equal_to and ivDiamondMsgUS
                // takes erm_diamond_equal_to_us; the second has the same value in every branch.
                case "ur":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // A three-letter label, matched on its own. Its ids equal the fallback's, so a
                // "bho" code would show the same images even without this case.
                case "bho":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    return;
                // The label is lowercase with a hyphen, so "zh-CN" or plain "zh" would not match.
                // Those codes reach the fallback, which holds the same ids as this case.
                case "zh-cn":
                    rdmbtnImage = R.drawable.erm_rdm_btn;
                    dmHistImagee = R.drawable.erm_dm_hist_btn;
                    meghaErnImage = R.drawable.erm_mega_ern;
                    createImagee = R.drawable.erm_start_creating;
                    erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
                    uploadImagee = R.drawable.erm_start_upld;
                    erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
                    hashTagHeaderImagee = R.drawable.erm_trending_header;
                    tipsDescImagee = R.drawable.erm_tips_desc;
                    ernDescImagee = R.drawable.ern_layout_des;
                    ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
                    ernLastVdoImagee = R.drawable.erm_last_vdo_date;
                    ernDmBtne = R.drawable.erm_erndm;
                    descriptionImage = R.drawable.erm_tips_desc;
                    ermWithdrawHistory = R.drawable.erm_withdraw_history;
                    ivrdm = R.drawable.erm_rdm_now_text;
                    ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
                    ivDiamondMsg = R.drawable.erm_diamond_equal_to;
                    tvHistory = R.drawable.erm_history;
                    ivPaytmWithdraw = R.drawable.erm_paytm_wd;
                    dimondTitle = R.drawable.erm_diamond_text;
                    titleImage = R.drawable.erm_dm_hstr;
                    titleImageFreErn = R.drawable.erm_free_ern;
                    introTop1 = R.drawable.erm_intro_1;
                    introTop2 = R.drawable.erm_intro_2;
                    introTop3 = R.drawable.erm_intro_3;
                    introTop4 = R.drawable.erm_intro_4;
                    introTop5 = R.drawable.erm_intro_5;
                    introTop6 = R.drawable.erm_intro_6;
                    introTop7 = R.drawable.erm_intro_7;
                    introBottom1 = R.drawable.erm_bottom_intro1;
                    introBottom2 = R.drawable.erm_bottom_intro2;
                    introBottom3 = R.drawable.erm_bottom_intro3;
                    introBottom4 = R.drawable.erm_bottom_intro4;
                    introBottom5 = R.drawable.erm_bottom_intro5;
                    introBottom6 = R.drawable.erm_bottom_intro6;
                    introBottom7 = R.drawable.erm_bottom_intro7;
                    alowContctDesc = R.drawable.erm_alow_desc;
                    ermAmount = R.drawable.erm_amount;
                    ermFreBtn = R.drawable.erm_fern_btn;
                    ermCreteRuls = R.drawable.erm_create_rules;
                    ermUploadRuls = R.drawable.erm_upload_rules;
                    ernInviteFriend = R.drawable.ic_invite_friend_header;
                    ernWeeklyOffer = R.drawable.ic_invite_weekly;
                    ernInviteGroup = R.drawable.ic_invite_weekly;
                    ernCalculation = R.drawable.ern_invite_calculation;
                    ernErnDiamond = R.drawable.ic_invite_ern_diamond;
                    ernGetDaily = R.drawable.ern_invite_you_get_daily;
                    ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
                    ernInviteNow = R.drawable.ic_invite_now_btn;
                    ernErnCash = R.drawable.ic_invite_ern_cash;
                    ernGroupOne = R.drawable.ern_group_one;
                    ernGroupTwo = R.drawable.ern_group_two;
                    ernHelloUserCounter = R.drawable.ern_hello_user_counter;
                    ernAtHome = R.drawable.erm_bns_ern_at_hm;
                    dailyRs = R.drawable.erm_daily_rs;
                    ernWekOfer = R.drawable.erm_wekly_ofer;
                    ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
                    ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
                    ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
                    ermBns = R.drawable.erm_bns;
                    sgnOferText = R.drawable.erm_sgn_offer_yello;
                    clkTypeInstruction = R.drawable.erm_clk_e;
                    clkTypeInstructionFull = R.drawable.erm_clk_intr;
                    clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
                    clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
                    clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
                    clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
                    clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
                    clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
                    clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
                    clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
                    clkTskReminder = R.drawable.erm_clk_tsk_remonder;
                    clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
                    ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
                    ivTherWithdraw = R.drawable.erm_ther_wdrw;
                    referalPlan = R.drawable.erm_referal_plan;
                    seeReferalPlan = R.drawable.erm_see_referal_plan;
                    addReferalCode = R.drawable.erm_add_referal_code;
                    myTeamLeader = R.drawable.erm_my_team_leader;
                    myTeam = R.drawable.erm_my_team;
                    rawTotalDmnds = R.drawable.erm_total_dmnds;
                    rawTotalMember = R.drawable.erm_total_member;
                    // This is the last case. Without this return, control would reach the default
                    // break and then the fallback, which would write these same ids again.
                    return;
                // The default branch only leaves the switch, so an unmatched code reaches the
                // fallback block exactly as a null code does.
                default:
                    break;
            }
        }
        // These are the unsuffixed drawables, apart from the task images, most of which end in
        // _eng. A field added to the class needs an assignment here and in every case, or it stays
        // 0 for any branch that misses it.
        rdmbtnImage = R.drawable.erm_rdm_btn;
        dmHistImagee = R.drawable.erm_dm_hist_btn;
        meghaErnImage = R.drawable.erm_mega_ern;
        createImagee = R.drawable.erm_start_creating;
        erntypeRulsCreateImagee = R.drawable.erm_erntype_rules_btn;
        uploadImagee = R.drawable.erm_start_upld;
        erntypeRulsUploadImagee = R.drawable.erm_erntype_rules_btn;
        hashTagHeaderImagee = R.drawable.erm_trending_header;
        tipsDescImagee = R.drawable.erm_tips_desc;
        ernDescImagee = R.drawable.ern_layout_des;
        ernAvailVdoImagee = R.drawable.erm_available_vdo_count;
        ernLastVdoImagee = R.drawable.erm_last_vdo_date;
        ernDmBtne = R.drawable.erm_erndm;
        descriptionImage = R.drawable.erm_tips_desc;
        ermWithdrawHistory = R.drawable.erm_withdraw_history;
        ivrdm = R.drawable.erm_rdm_now_text;
        ivTotalDiamondEarn = R.drawable.erm_total_dmd_ern;
        ivDiamondMsg = R.drawable.erm_diamond_equal_to;
        tvHistory = R.drawable.erm_history;
        ivPaytmWithdraw = R.drawable.erm_paytm_wd;
        dimondTitle = R.drawable.erm_diamond_text;
        titleImage = R.drawable.erm_dm_hstr;
        titleImageFreErn = R.drawable.erm_free_ern;
        // The intro top images match every case, so the intro screens differ by language only
        // through their bottom images.
        introTop1 = R.drawable.erm_intro_1;
        introTop2 = R.drawable.erm_intro_2;
        introTop3 = R.drawable.erm_intro_3;
        introTop4 = R.drawable.erm_intro_4;
        introTop5 = R.drawable.erm_intro_5;
        introTop6 = R.drawable.erm_intro_6;
        introTop7 = R.drawable.erm_intro_7;
        // Plain bottom intro names. "gu" and "hi" are the only cases that replace them.
        introBottom1 = R.drawable.erm_bottom_intro1;
        introBottom2 = R.drawable.erm_bottom_intro2;
        introBottom3 = R.drawable.erm_bottom_intro3;
        introBottom4 = R.drawable.erm_bottom_intro4;
        introBottom5 = R.drawable.erm_bottom_intro5;
        introBottom6 = R.drawable.erm_bottom_intro6;
        introBottom7 = R.drawable.erm_bottom_intro7;
        alowContctDesc = R.drawable.erm_alow_desc;
        ermAmount = R.drawable.erm_amount;
        ermFreBtn = R.drawable.erm_fern_btn;
        ermCreteRuls = R.drawable.erm_create_rules;
        ermUploadRuls = R.drawable.erm_upload_rules;
        ernAtHome = R.drawable.erm_bns_ern_at_hm;
        dailyRs = R.drawable.erm_daily_rs;
        ernWekOfer = R.drawable.erm_wekly_ofer;
        ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
        ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
        ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
        // The invite block uses the same names as most cases. The weekly image again serves both
        // ernWeeklyOffer and ernInviteGroup.
        ernInviteFriend = R.drawable.ic_invite_friend_header;
        ernWeeklyOffer = R.drawable.ic_invite_weekly;
        ernInviteGroup = R.drawable.ic_invite_weekly;
        ernCalculation = R.drawable.ern_invite_calculation;
        ernErnDiamond = R.drawable.ic_invite_ern_diamond;
        ernGetDaily = R.drawable.ern_invite_you_get_daily;
        ernDiamondWillBe = R.drawable.ern_diamonds_will_be;
        ernInviteNow = R.drawable.ic_invite_now_btn;
        ernErnCash = R.drawable.ic_invite_ern_cash;
        ernGroupOne = R.drawable.ern_group_one;
        ernGroupTwo = R.drawable.ern_group_two;
        ernHelloUserCounter = R.drawable.ern_hello_user_counter;
        ernAtHome = R.drawable.erm_bns_ern_at_hm;
        dailyRs = R.drawable.erm_daily_rs;
        ernWekOfer = R.drawable.erm_wekly_ofer;
        ermWeeklyOfferSignUpBns = R.drawable.erm_sgn_up_btn;
        ermWeeklyOfferInviteBns = R.drawable.erm_invite_btn;
        ermWeeklyOfferAffilateBns = R.drawable.erm_affiliate_btn;
        // ermBns and sgnOferText here are also used by every case except "hi".
        ermBns = R.drawable.erm_bns;
        sgnOferText = R.drawable.erm_sgn_offer_yello;
        // Task images used by every language other than "gu" and "hi". Most end in _eng,
        // clkTypeInstruction ends in _e, and the pair of invalid-click descriptions end in _one
        // and _two.
        clkTypeInstruction = R.drawable.erm_clk_e;
        clkTypeInstructionFull = R.drawable.erm_clk_intr;
        clkTotalInstlTsk = R.drawable.erm_clk_total_apps_instl_eng;
        clkRemaingTsk = R.drawable.erm_clk_remaining_tsk_eng;
        clkCmplTsk = R.drawable.erm_clk_cmpl_tsk_eng;
        clkNextTimeTsk = R.drawable.erm_clk_next_tsk_eng;
        clkNextTimeDescTsk = R.drawable.erm_clk_next_instl_eng;
        clkInvlidCLKTsk = R.drawable.erm_clk_invalid_clk_eng;
        clkPrevDesTsk = R.drawable.erm_clk_invld_clik_des_one;
        clkFirstTimeDesc = R.drawable.erm_clk_firsttime_eng;
        clkTskReminder = R.drawable.erm_clk_tsk_remonder;
        clkPrevDesTskTwo = R.drawable.erm_clk_invld_clik_des_two;
        // ivDiamondMsgUS, ivTherWithdraw and the two raw totals have the same value in every
        // branch of the method.
        ivDiamondMsgUS = R.drawable.erm_diamond_equal_to_us;
        ivTherWithdraw = R.drawable.erm_ther_wdrw;
        // The referral and team drawables, which "gu" and "hi" replace with suffixed versions.
        referalPlan = R.drawable.erm_referal_plan;
        seeReferalPlan = R.drawable.erm_see_referal_plan;
        addReferalCode = R.drawable.erm_add_referal_code;
        myTeamLeader = R.drawable.erm_my_team_leader;
        myTeam = R.drawable.erm_my_team;
        rawTotalDmnds = R.drawable.erm_total_dmnds;
        rawTotalMember = R.drawable.erm_total_member;
    }

    /**
     * Returns erm_add_referal_code unless the code is "gu" or "hi", which give
     * erm_add_referal_code_gu and erm_add_referal_code_hi, or a setter has replaced it.
     */
    public final int getAddReferalCode() {
        return this.addReferalCode;
    }

    /**
     * Returns erm_alow_desc by default, or its _gu or _hi variant for those two codes.
     */
    public final int getAlowContctDesc() {
        return this.alowContctDesc;
    }

    /**
     * Returns erm_clk_cmpl_tsk_eng for every code except "gu" (erm_clk_cmpl_tsk_gu) and "hi"
     * (erm_clk_cmpl_tsk_hi).
     */
    public final int getClkCmplTsk() {
        return this.clkCmplTsk;
    }

    /**
     * Returns erm_clk_firsttime_eng by default. For "gu" and "hi" the _eng is replaced by _gu or
     * _hi.
     */
    public final int getClkFirstTimeDesc() {
        return this.clkFirstTimeDesc;
    }

    /**
     * Returns erm_clk_invalid_clk_eng, or the _gu or _hi variant when the stored code is one of
     * those two.
     */
    public final int getClkInvlidCLKTsk() {
        return this.clkInvlidCLKTsk;
    }

    /**
     * Returns erm_clk_next_instl_eng for most codes. "gu" and "hi" select their own versions.
     */
    public final int getClkNextTimeDescTsk() {
        return this.clkNextTimeDescTsk;
    }

    /**
     * Returns erm_clk_next_tsk_eng, or the _gu or _hi counterpart for those codes.
     */
    public final int getClkNextTimeTsk() {
        return this.clkNextTimeTsk;
    }

    /**
     * Returns erm_clk_invld_clik_des_one by default. Its partner getClkPrevDesTskTwo returns the
     * matching _two image from the same branch.
     */
    public final int getClkPrevDesTsk() {
        return this.clkPrevDesTsk;
    }

    /**
     * Returns erm_clk_invld_clik_des_two, localized with _gu or _hi in the two localized cases.
     */
    public final int getClkPrevDesTskTwo() {
        return this.clkPrevDesTskTwo;
    }

    /**
     * Returns erm_clk_remaining_tsk_eng, or erm_clk_remaining_tsk_gu or erm_clk_remaining_tsk_hi.
     */
    public final int getClkRemaingTsk() {
        return this.clkRemaingTsk;
    }

    /**
     * Returns erm_clk_total_apps_instl_eng unless the code is "gu" or "hi".
     */
    public final int getClkTotalInstlTsk() {
        return this.clkTotalInstlTsk;
    }

    /**
     * Returns erm_clk_tsk_remonder by default, or its _gu or _hi variant.
     */
    public final int getClkTskReminder() {
        return this.clkTskReminder;
    }

    /**
     * Returns erm_clk_e by default. "gu" gives erm_clk_gu and "hi" gives erm_clk_hi: the localized
     * names drop the _e entirely rather than appending to it.
     */
    public final int getClkTypeInstruction() {
        return this.clkTypeInstruction;
    }

    /**
     * Returns erm_clk_intr, or erm_clk_intr_gu or erm_clk_intr_hi.
     */
    public final int getClkTypeInstructionFull() {
        return this.clkTypeInstructionFull;
    }

    /**
     * Returns erm_start_creating by default, or erm_start_creating_gu or erm_start_creating_hi.
     */
    public final int getCreateImagee() {
        return this.createImagee;
    }

    /**
     * Returns erm_daily_rs, the value every branch assigns. It varies only if setDailyRs has been
     * called.
     */
    public final int getDailyRs() {
        return this.dailyRs;
    }

    /**
     * Returns erm_tips_desc in every branch, the same value getTipsDescImagee returns, until
     * either field is overwritten separately.
     */
    public final int getDescriptionImage() {
        return this.descriptionImage;
    }

    /**
     * Returns erm_diamond_text, or the _gu or _hi variant.
     */
    public final int getDimondTitle() {
        return this.dimondTitle;
    }

    /**
     * Returns erm_dm_hist_btn by default, or erm_dm_hist_btn_gu or erm_dm_hist_btn_hi.
     */
    public final int getDmHistImagee() {
        return this.dmHistImagee;
    }

    /**
     * Returns erm_amount, localized only for "gu" and "hi".
     */
    public final int getErmAmount() {
        return this.ermAmount;
    }

    /**
     * Returns erm_bns for every code except "hi", which gives erm_bns_hi. "gu" keeps the default
     * here.
     */
    public final int getErmBns() {
        return this.ermBns;
    }

    /**
     * Returns erm_create_rules, or erm_create_rules_gu or erm_create_rules_hi.
     */
    public final int getErmCreteRuls() {
        return this.ermCreteRuls;
    }

    /**
     * Returns erm_fern_btn by default, or the _gu or _hi variant.
     */
    public final int getErmFreBtn() {
        return this.ermFreBtn;
    }

    /**
     * Returns erm_upload_rules, or its _gu or _hi counterpart.
     */
    public final int getErmUploadRuls() {
        return this.ermUploadRuls;
    }

    /**
     * Returns erm_affiliate_btn. No branch localizes it.
     */
    public final int getErmWeeklyOfferAffilateBns() {
        return this.ermWeeklyOfferAffilateBns;
    }

    /**
     * Returns erm_invite_btn whatever the code. Only setErmWeeklyOfferInviteBns changes it.
     */
    public final int getErmWeeklyOfferInviteBns() {
        return this.ermWeeklyOfferInviteBns;
    }

    public final int getErmWeeklyOfferMiddel() {
        return this.ermWeeklyOfferMiddel;
    }

    /**
     * Returns erm_sgn_up_btn, the same for every language code.
     */
    public final int getErmWeeklyOfferSignUpBns() {
        return this.ermWeeklyOfferSignUpBns;
    }

    /**
     * Returns erm_withdraw_history, or erm_withdraw_history_gu or erm_withdraw_history_hi.
     */
    public final int getErmWithdrawHistory() {
        return this.ermWithdrawHistory;
    }

    /**
     * Returns erm_bns_ern_at_hm in every branch.
     */
    public final int getErnAtHome() {
        return this.ernAtHome;
    }

    /**
     * Returns erm_available_vdo_count by default, or its _gu or _hi variant.
     */
    public final int getErnAvailVdoImagee() {
        return this.ernAvailVdoImagee;
    }

    /**
     * Returns ern_invite_calculation for every code except "hi", which gives
     * ern_invite_calculation_h with the short suffix. "gu" keeps the plain name.
     */
    public final int getErnCalculation() {
        return this.ernCalculation;
    }

    /**
     * Returns ern_layout_des, or ern_layout_des_gu or ern_layout_des_hi. The name begins with
     * ern_, unlike most images here.
     */
    public final int getErnDescImagee() {
        return this.ernDescImagee;
    }

    /**
     * Returns ern_diamonds_will_be, except for "hi", which gives ern_diamonds_will_be_h.
     */
    public final int getErnDiamondWillBe() {
        return this.ernDiamondWillBe;
    }

    /**
     * Returns erm_erndm by default, or erm_erndm_gu or erm_erndm_hi.
     */
    public final int getErnDmBtne() {
        return this.ernDmBtne;
    }

    /**
     * Returns ic_invite_ern_cash for every code.
     */
    public final int getErnErnCash() {
        return this.ernErnCash;
    }

    /**
     * Returns ic_invite_ern_diamond. No branch varies it.
     */
    public final int getErnErnDiamond() {
        return this.ernErnDiamond;
    }

    /**
     * Returns ern_invite_you_get_daily, or ern_invite_you_get_daily_h when the code is "hi".
     */
    public final int getErnGetDaily() {
        return this.ernGetDaily;
    }

    /**
     * Returns ern_group_one in every branch.
     */
    public final int getErnGroupOne() {
        return this.ernGroupOne;
    }

    /**
     * Returns ern_group_two in every branch.
     */
    public final int getErnGroupTwo() {
        return this.ernGroupTwo;
    }

    /**
     * Returns ern_hello_user_counter, the same for all codes.
     */
    public final int getErnHelloUserCounter() {
        return this.ernHelloUserCounter;
    }

    /**
     * Returns ic_invite_friend_header, which no branch localizes.
     */
    public final int getErnInviteFriend() {
        return this.ernInviteFriend;
    }

    /**
     * Returns ic_invite_weekly, the same drawable getErnWeeklyOffer returns. The two fields are
     * still separate, so a setter on one leaves the other alone.
     */
    public final int getErnInviteGroup() {
        return this.ernInviteGroup;
    }

    /**
     * Returns ic_invite_now_btn regardless of the language code.
     */
    public final int getErnInviteNow() {
        return this.ernInviteNow;
    }

    /**
     * Returns erm_last_vdo_date, or erm_last_vdo_date_gu or erm_last_vdo_date_hi.
     */
    public final int getErnLastVdoImagee() {
        return this.ernLastVdoImagee;
    }

    /**
     * Returns ic_invite_weekly for every code. This is not the drawable behind getErnWekOfer.
     */
    public final int getErnWeeklyOffer() {
        return this.ernWeeklyOffer;
    }

    /**
     * Returns erm_wekly_ofer in every branch.
     */
    public final int getErnWekOfer() {
        return this.ernWekOfer;
    }

    /**
     * Returns erm_erntype_rules_btn by default, or the _gu or _hi variant. This is always the same
     * value getErntypeRulsUploadImagee gets from the switch.
     */
    public final int getErntypeRulsCreateImagee() {
        return this.erntypeRulsCreateImagee;
    }

    /**
     * Returns the same rules-button drawable as getErntypeRulsCreateImagee, chosen by the same
     * branch.
     */
    public final int getErntypeRulsUploadImagee() {
        return this.erntypeRulsUploadImagee;
    }

    public final int getHashTagDescImagee() {
        return this.hashTagDescImagee;
    }

    /**
     * Returns erm_trending_header, or erm_trending_header_gu or erm_trending_header_hi.
     */
    public final int getHashTagHeaderImagee() {
        return this.hashTagHeaderImagee;
    }

    /**
     * Returns erm_bottom_intro1 by default, erm_bottom_intro1_gu for "gu" and erm_bottom_hi_intro1
     * for "hi".
     */
    public final int getIntroBottom1() {
        return this.introBottom1;
    }

    /**
     * Returns erm_bottom_intro2, or erm_bottom_intro2_gu or erm_bottom_hi_intro2, following the
     * same two naming patterns.
     */
    public final int getIntroBottom2() {
        return this.introBottom2;
    }

    /**
     * Returns erm_bottom_intro3, localized as erm_bottom_intro3_gu or erm_bottom_hi_intro3.
     */
    public final int getIntroBottom3() {
        return this.introBottom3;
    }

    /**
     * Returns erm_bottom_intro4, or erm_bottom_intro4_gu or erm_bottom_hi_intro4.
     */
    public final int getIntroBottom4() {
        return this.introBottom4;
    }

    /**
     * Returns erm_bottom_intro5, or the gu and hi variants built the same way as for the lower
     * numbers.
     */
    public final int getIntroBottom5() {
        return this.introBottom5;
    }

    /**
     * Returns erm_bottom_intro6, or erm_bottom_intro6_gu or erm_bottom_hi_intro6.
     */
    public final int getIntroBottom6() {
        return this.introBottom6;
    }

    /**
     * Returns erm_bottom_intro7, the last bottom image, or erm_bottom_intro7_gu or
     * erm_bottom_hi_intro7.
     */
    public final int getIntroBottom7() {
        return this.introBottom7;
    }

    /**
     * Returns erm_intro_1 whatever the language code, since every branch assigns it the same
     * value.
     */
    public final int getIntroTop1() {
        return this.introTop1;
    }

    /**
     * Returns erm_intro_2 for all codes.
     */
    public final int getIntroTop2() {
        return this.introTop2;
    }

    /**
     * Returns erm_intro_3. No case localizes the top intro images.
     */
    public final int getIntroTop3() {
        return this.introTop3;
    }

    /**
     * Returns erm_intro_4 in every branch.
     */
    public final int getIntroTop4() {
        return this.introTop4;
    }

    /**
     * Returns erm_intro_5, unchanged by language.
     */
    public final int getIntroTop5() {
        return this.introTop5;
    }

    /**
     * Returns erm_intro_6 for any code.
     */
    public final int getIntroTop6() {
        return this.introTop6;
    }

    /**
     * Returns erm_intro_7, the last of the shared top intro images.
     */
    public final int getIntroTop7() {
        return this.introTop7;
    }

    /**
     * Returns erm_diamond_equal_to, or erm_diamond_equal_to_gu or erm_diamond_equal_to_hi.
     */
    public final int getIvDiamondMsg() {
        return this.ivDiamondMsg;
    }

    /**
     * Returns erm_diamond_equal_to_us for every code, including "gu" and "hi", which localize the
     * non-US counterpart.
     */
    public final int getIvDiamondMsgUS() {
        return this.ivDiamondMsgUS;
    }

    /**
     * Returns erm_paytm_wd, or erm_paytm_wd_gu or erm_paytm_wd_hi.
     */
    public final int getIvPaytmWithdraw() {
        return this.ivPaytmWithdraw;
    }

    /**
     * Returns erm_ther_wdrw in every branch, even though getIvPaytmWithdraw is localized.
     */
    public final int getIvTherWithdraw() {
        return this.ivTherWithdraw;
    }

    /**
     * Returns erm_total_dmd_ern, or its _gu or _hi variant.
     */
    public final int getIvTotalDiamondEarn() {
        return this.ivTotalDiamondEarn;
    }

    /**
     * Returns erm_rdm_now_text by default, or erm_rdm_now_text_gu or erm_rdm_now_text_hi.
     */
    public final int getIvrdm() {
        return this.ivrdm;
    }

    /**
     * Returns erm_mega_ern, or erm_mega_ern_gu or erm_mega_ern_hi.
     */
    public final int getMeghaErnImage() {
        return this.meghaErnImage;
    }

    /**
     * Returns erm_my_team, or erm_my_team_gu or erm_my_team_hi.
     */
    public final int getMyTeam() {
        return this.myTeam;
    }

    /**
     * Returns erm_my_team_leader, localized only for "gu" and "hi".
     */
    public final int getMyTeamLeader() {
        return this.myTeamLeader;
    }

    /**
     * Returns the AppPrefs passed to the constructor, or the one last given to setPrefenrencUtils.
     * In the second case it may not be the source of the ids already resolved.
     */
    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    /**
     * Returns erm_total_dmnds for every code.
     */
    public final int getRawTotalDmnds() {
        return this.rawTotalDmnds;
    }

    /**
     * Returns erm_total_member in every branch.
     */
    public final int getRawTotalMember() {
        return this.rawTotalMember;
    }

    /**
     * Returns erm_rdm_btn by default, erm_rdm_btn_gu for "gu" and erm_rdm_btn_hi for "hi".
     */
    public final int getRdmbtnImage() {
        return this.rdmbtnImage;
    }

    /**
     * Returns erm_referal_plan, or the _gu or _hi variant.
     */
    public final int getReferalPlan() {
        return this.referalPlan;
    }

    /**
     * Returns erm_see_referal_plan, or erm_see_referal_plan_gu or erm_see_referal_plan_hi.
     */
    public final int getSeeReferalPlan() {
        return this.seeReferalPlan;
    }

    /**
     * Returns erm_sgn_offer_yello, or erm_sgn_offer_yello_hi when the code is "hi".
     */
    public final int getSgnOferText() {
        return this.sgnOferText;
    }

    /**
     * Returns erm_tips_desc in every branch, matching getDescriptionImage.
     */
    public final int getTipsDescImagee() {
        return this.tipsDescImagee;
    }

    /**
     * Returns erm_dm_hstr, or erm_dm_hstr_gu or erm_dm_hstr_hi.
     */
    public final int getTitleImage() {
        return this.titleImage;
    }

    /**
     * Returns erm_free_ern, or the _gu or _hi variant.
     */
    public final int getTitleImageFreErn() {
        return this.titleImageFreErn;
    }

    /**
     * Returns erm_history, or erm_history_gu or erm_history_hi.
     */
    public final int getTvHistory() {
        return this.tvHistory;
    }

    /**
     * Returns erm_start_upld, or erm_start_upld_gu or erm_start_upld_hi.
     */
    public final int getUploadImagee() {
        return this.uploadImagee;
    }

    /**
     * Overwrites the resolved id. Since the switch never runs again, the value stays until the
     * next call. Any int is accepted unchecked.
     */
    public final void setAddReferalCode(int addReferalCode) {
        this.addReferalCode = addReferalCode;
    }

    /**
     * Replaces the language choice for this image. The next getter call returns the given int as
     * is.
     */
    public final void setAlowContctDesc(int alowContctDesc) {
        this.alowContctDesc = alowContctDesc;
    }

    /**
     * Overrides the completed-task image for this instance only. Other instances keep their own
     * ids.
     */
    public final void setClkCmplTsk(int clkCmplTsk) {
        this.clkCmplTsk = clkCmplTsk;
    }

    /**
     * Replaces the id the switch picked. Nothing in the class checks it against the R.drawable
     * values.
     */
    public final void setClkFirstTimeDesc(int clkFirstTimeDesc) {
        this.clkFirstTimeDesc = clkFirstTimeDesc;
    }

    /**
     * Sets the invalid-click image directly, bypassing the per-language choice.
     */
    public final void setClkInvlidCLKTsk(int clkInvlidCLKTsk) {
        this.clkInvlidCLKTsk = clkInvlidCLKTsk;
    }

    /**
     * Overwrites the id; the stored language code has no further effect on it.
     */
    public final void setClkNextTimeDescTsk(int clkNextTimeDescTsk) {
        this.clkNextTimeDescTsk = clkNextTimeDescTsk;
    }

    /**
     * Replaces the value that getClkNextTimeTsk returns from here on.
     */
    public final void setClkNextTimeTsk(int clkNextTimeTsk) {
        this.clkNextTimeTsk = clkNextTimeTsk;
    }

    /**
     * Changes only the _one description image. The _two partner set by the switch stays as it was.
     */
    public final void setClkPrevDesTsk(int clkPrevDesTsk) {
        this.clkPrevDesTsk = clkPrevDesTsk;
    }

    /**
     * Changes only the _two description, leaving clkPrevDesTsk untouched.
     */
    public final void setClkPrevDesTskTwo(int clkPrevDesTskTwo) {
        this.clkPrevDesTskTwo = clkPrevDesTskTwo;
    }

    /**
     * Overrides the remaining-task image with the given int.
     */
    public final void setClkRemaingTsk(int clkRemaingTsk) {
        this.clkRemaingTsk = clkRemaingTsk;
    }

    /**
     * Replaces the id that getClkTotalInstlTsk returns.
     */
    public final void setClkTotalInstlTsk(int clkTotalInstlTsk) {
        this.clkTotalInstlTsk = clkTotalInstlTsk;
    }

    /**
     * Overwrites the reminder image chosen at construction.
     */
    public final void setClkTskReminder(int clkTskReminder) {
        this.clkTskReminder = clkTskReminder;
    }

    /**
     * Replaces the erm_clk_e-style id. clkTypeInstructionFull is not adjusted to match.
     */
    public final void setClkTypeInstruction(int clkTypeInstruction) {
        this.clkTypeInstruction = clkTypeInstruction;
    }

    /**
     * Sets the full instruction image independently of clkTypeInstruction.
     */
    public final void setClkTypeInstructionFull(int clkTypeInstructionFull) {
        this.clkTypeInstructionFull = clkTypeInstructionFull;
    }

    /**
     * Overwrites the id returned by getCreateImagee.
     */
    public final void setCreateImagee(int createImagee) {
        this.createImagee = createImagee;
    }

    /**
     * Replaces erm_daily_rs, the value every branch would otherwise leave here.
     */
    public final void setDailyRs(int dailyRs) {
        this.dailyRs = dailyRs;
    }

    /**
     * Changes descriptionImage only. tipsDescImagee keeps erm_tips_desc until set separately.
     */
    public final void setDescriptionImage(int descriptionImage) {
        this.descriptionImage = descriptionImage;
    }

    /**
     * Overrides the diamond title id from the switch.
     */
    public final void setDimondTitle(int dimondTitle) {
        this.dimondTitle = dimondTitle;
    }

    /**
     * Replaces the history-button id for this instance.
     */
    public final void setDmHistImagee(int dmHistImagee) {
        this.dmHistImagee = dmHistImagee;
    }

    /**
     * Overwrites the amount image with the given int.
     */
    public final void setErmAmount(int ermAmount) {
        this.ermAmount = ermAmount;
    }

    /**
     * Replaces the bonus image, which the switch sets per branch (erm_bns_hi for "hi").
     */
    public final void setErmBns(int ermBns) {
        this.ermBns = ermBns;
    }

    /**
     * Overrides the create-rules image. ermUploadRuls is unaffected.
     */
    public final void setErmCreteRuls(int ermCreteRuls) {
        this.ermCreteRuls = ermCreteRuls;
    }

    /**
     * Sets the button id that getErmFreBtn returns.
     */
    public final void setErmFreBtn(int ermFreBtn) {
        this.ermFreBtn = ermFreBtn;
    }

    /**
     * Overrides the upload-rules image independently of ermCreteRuls.
     */
    public final void setErmUploadRuls(int ermUploadRuls) {
        this.ermUploadRuls = ermUploadRuls;
    }

    /**
     * Replaces the affiliate-button id, which every branch sets to the same value.
     */
    public final void setErmWeeklyOfferAffilateBns(int ermWeeklyOfferAffilateBns) {
        this.ermWeeklyOfferAffilateBns = ermWeeklyOfferAffilateBns;
    }

    /**
     * Overwrites the invite-button id.
     */
    public final void setErmWeeklyOfferInviteBns(int ermWeeklyOfferInviteBns) {
        this.ermWeeklyOfferInviteBns = ermWeeklyOfferInviteBns;
    }

    /**
     * Stores the given int. getErmWeeklyOfferMiddel returns exactly this value afterwards.
     */
    public final void setErmWeeklyOfferMiddel(int ermWeeklyOfferMiddel) {
        this.ermWeeklyOfferMiddel = ermWeeklyOfferMiddel;
    }

    /**
     * Replaces the sign-up button id.
     */
    public final void setErmWeeklyOfferSignUpBns(int ermWeeklyOfferSignUpBns) {
        this.ermWeeklyOfferSignUpBns = ermWeeklyOfferSignUpBns;
    }

    /**
     * Overrides the withdraw-history image selected by language.
     */
    public final void setErmWithdrawHistory(int ermWithdrawHistory) {
        this.ermWithdrawHistory = ermWithdrawHistory;
    }

    /**
     * Replaces erm_bns_ern_at_hm for this instance.
     */
    public final void setErnAtHome(int ernAtHome) {
        this.ernAtHome = ernAtHome;
    }

    /**
     * Overwrites the available-count image.
     */
    public final void setErnAvailVdoImagee(int ernAvailVdoImagee) {
        this.ernAvailVdoImagee = ernAvailVdoImagee;
    }

    /**
     * Replaces the calculation image, including the _h choice made for "hi".
     */
    public final void setErnCalculation(int ernCalculation) {
        this.ernCalculation = ernCalculation;
    }

    /**
     * Sets the id returned by getErnDescImagee.
     */
    public final void setErnDescImagee(int ernDescImagee) {
        this.ernDescImagee = ernDescImagee;
    }

    /**
     * Overrides the diamonds-will-be image, which "hi" sets to the _h variant.
     */
    public final void setErnDiamondWillBe(int ernDiamondWillBe) {
        this.ernDiamondWillBe = ernDiamondWillBe;
    }

    /**
     * Replaces the earn-diamond button id.
     */
    public final void setErnDmBtne(int ernDmBtne) {
        this.ernDmBtne = ernDmBtne;
    }

    /**
     * Overwrites the cash image, which is otherwise the same for every code.
     */
    public final void setErnErnCash(int ernErnCash) {
        this.ernErnCash = ernErnCash;
    }

    /**
     * Replaces the shared diamond image for this instance only.
     */
    public final void setErnErnDiamond(int ernErnDiamond) {
        this.ernErnDiamond = ernErnDiamond;
    }

    /**
     * Sets the daily image id, overriding the per-language choice.
     */
    public final void setErnGetDaily(int ernGetDaily) {
        this.ernGetDaily = ernGetDaily;
    }

    /**
     * Overrides ern_group_one. ernGroupTwo is left as it was.
     */
    public final void setErnGroupOne(int ernGroupOne) {
        this.ernGroupOne = ernGroupOne;
    }

    /**
     * Overrides ern_group_two without touching ernGroupOne.
     */
    public final void setErnGroupTwo(int ernGroupTwo) {
        this.ernGroupTwo = ernGroupTwo;
    }

    /**
     * Replaces the counter image id.
     */
    public final void setErnHelloUserCounter(int ernHelloUserCounter) {
        this.ernHelloUserCounter = ernHelloUserCounter;
    }

    /**
     * Overwrites the friend header image.
     */
    public final void setErnInviteFriend(int ernInviteFriend) {
        this.ernInviteFriend = ernInviteFriend;
    }

    /**
     * Changes only ernInviteGroup, even though the switch gave it the same drawable as
     * ernWeeklyOffer.
     */
    public final void setErnInviteGroup(int ernInviteGroup) {
        this.ernInviteGroup = ernInviteGroup;
    }

    /**
     * Replaces the invite-now button id.
     */
    public final void setErnInviteNow(int ernInviteNow) {
        this.ernInviteNow = ernInviteNow;
    }

    /**
     * Overrides the last-date image chosen by language.
     */
    public final void setErnLastVdoImagee(int ernLastVdoImagee) {
        this.ernLastVdoImagee = ernLastVdoImagee;
    }

    /**
     * Changes only ernWeeklyOffer. ernInviteGroup keeps ic_invite_weekly.
     */
    public final void setErnWeeklyOffer(int ernWeeklyOffer) {
        this.ernWeeklyOffer = ernWeeklyOffer;
    }

    /**
     * Replaces erm_wekly_ofer. ernWeeklyOffer is a separate field and is not touched.
     */
    public final void setErnWekOfer(int ernWekOfer) {
        this.ernWekOfer = ernWekOfer;
    }

    /**
     * Changes the create-side rules button only. The upload-side field keeps the shared value.
     */
    public final void setErntypeRulsCreateImagee(int erntypeRulsCreateImagee) {
        this.erntypeRulsCreateImagee = erntypeRulsCreateImagee;
    }

    /**
     * Changes the upload-side rules button only.
     */
    public final void setErntypeRulsUploadImagee(int erntypeRulsUploadImagee) {
        this.erntypeRulsUploadImagee = erntypeRulsUploadImagee;
    }

    /**
     * Stores the given int. getHashTagDescImagee returns exactly this value afterwards.
     */
    public final void setHashTagDescImagee(int hashTagDescImagee) {
        this.hashTagDescImagee = hashTagDescImagee;
    }

    /**
     * Overrides the trending header image.
     */
    public final void setHashTagHeaderImagee(int hashTagHeaderImagee) {
        this.hashTagHeaderImagee = hashTagHeaderImagee;
    }

    /**
     * Replaces the first bottom intro image, the field the localized cases name differently for
     * "gu" and "hi".
     */
    public final void setIntroBottom1(int introBottom1) {
        this.introBottom1 = introBottom1;
    }

    /**
     * Overwrites the second bottom intro image.
     */
    public final void setIntroBottom2(int introBottom2) {
        this.introBottom2 = introBottom2;
    }

    /**
     * Sets the third bottom intro image directly.
     */
    public final void setIntroBottom3(int introBottom3) {
        this.introBottom3 = introBottom3;
    }

    /**
     * Replaces the fourth bottom intro image.
     */
    public final void setIntroBottom4(int introBottom4) {
        this.introBottom4 = introBottom4;
    }

    /**
     * Overwrites the fifth bottom intro image.
     */
    public final void setIntroBottom5(int introBottom5) {
        this.introBottom5 = introBottom5;
    }

    /**
     * Sets the sixth bottom intro image.
     */
    public final void setIntroBottom6(int introBottom6) {
        this.introBottom6 = introBottom6;
    }

    /**
     * Replaces the seventh and last bottom intro image.
     */
    public final void setIntroBottom7(int introBottom7) {
        this.introBottom7 = introBottom7;
    }

    /**
     * Overrides erm_intro_1, the shared first top image, for this instance.
     */
    public final void setIntroTop1(int introTop1) {
        this.introTop1 = introTop1;
    }

    /**
     * Replaces the second top intro image.
     */
    public final void setIntroTop2(int introTop2) {
        this.introTop2 = introTop2;
    }

    /**
     * Overwrites the third top intro image.
     */
    public final void setIntroTop3(int introTop3) {
        this.introTop3 = introTop3;
    }

    /**
     * Sets the fourth top intro image.
     */
    public final void setIntroTop4(int introTop4) {
        this.introTop4 = introTop4;
    }

    /**
     * Replaces the fifth top intro image.
     */
    public final void setIntroTop5(int introTop5) {
        this.introTop5 = introTop5;
    }

    /**
     * Overwrites the sixth top intro image.
     */
    public final void setIntroTop6(int introTop6) {
        this.introTop6 = introTop6;
    }

    /**
     * Sets the seventh top intro image.
     */
    public final void setIntroTop7(int introTop7) {
        this.introTop7 = introTop7;
    }

    /**
     * Replaces the localized diamond message. ivDiamondMsgUS is separate.
     */
    public final void setIvDiamondMsg(int ivDiamondMsg) {
        this.ivDiamondMsg = ivDiamondMsg;
    }

    /**
     * Overrides the US diamond message, which every branch otherwise sets to the same value.
     */
    public final void setIvDiamondMsgUS(int ivDiamondMsgUS) {
        this.ivDiamondMsgUS = ivDiamondMsgUS;
    }

    /**
     * Replaces the withdraw image chosen per language.
     */
    public final void setIvPaytmWithdraw(int ivPaytmWithdraw) {
        this.ivPaytmWithdraw = ivPaytmWithdraw;
    }

    /**
     * Overwrites erm_ther_wdrw for this instance.
     */
    public final void setIvTherWithdraw(int ivTherWithdraw) {
        this.ivTherWithdraw = ivTherWithdraw;
    }

    /**
     * Sets the total-earned image id.
     */
    public final void setIvTotalDiamondEarn(int ivTotalDiamondEarn) {
        this.ivTotalDiamondEarn = ivTotalDiamondEarn;
    }

    /**
     * Replaces the redeem text image.
     */
    public final void setIvrdm(int ivrdm) {
        this.ivrdm = ivrdm;
    }

    /**
     * Overrides the id returned by getMeghaErnImage.
     */
    public final void setMeghaErnImage(int meghaErnImage) {
        this.meghaErnImage = meghaErnImage;
    }

    /**
     * Replaces the team image. myTeamLeader is unaffected.
     */
    public final void setMyTeam(int myTeam) {
        this.myTeam = myTeam;
    }

    /**
     * Overrides the team-leader image independently of myTeam.
     */
    public final void setMyTeamLeader(int myTeamLeader) {
        this.myTeamLeader = myTeamLeader;
    }

    /**
     * Swaps the AppPrefs reference only. Ids already chosen stay as they were, since the language
     * switch ran in the constructor and is not called again.
     */
    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    /**
     * Replaces erm_total_dmnds, the value every branch assigns.
     */
    public final void setRawTotalDmnds(int rawTotalDmnds) {
        this.rawTotalDmnds = rawTotalDmnds;
    }

    /**
     * Overwrites erm_total_member for this instance.
     */
    public final void setRawTotalMember(int rawTotalMember) {
        this.rawTotalMember = rawTotalMember;
    }

    /**
     * Replaces the redeem button id, for example erm_rdm_btn_gu under "gu".
     */
    public final void setRdmbtnImage(int rdmbtnImage) {
        this.rdmbtnImage = rdmbtnImage;
    }

    /**
     * Overrides the referral plan image.
     */
    public final void setReferalPlan(int referalPlan) {
        this.referalPlan = referalPlan;
    }

    /**
     * Replaces the see-plan image without touching referalPlan.
     */
    public final void setSeeReferalPlan(int seeReferalPlan) {
        this.seeReferalPlan = seeReferalPlan;
    }

    /**
     * Overwrites the sign-up offer text image, including the _hi choice.
     */
    public final void setSgnOferText(int sgnOferText) {
        this.sgnOferText = sgnOferText;
    }

    /**
     * Changes tipsDescImagee only. descriptionImage keeps its switch value.
     */
    public final void setTipsDescImagee(int tipsDescImagee) {
        this.tipsDescImagee = tipsDescImagee;
    }

    /**
     * Replaces the title image returned by getTitleImage.
     */
    public final void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }

    /**
     * Overrides the free-earn title image.
     */
    public final void setTitleImageFreErn(int titleImageFreErn) {
        this.titleImageFreErn = titleImageFreErn;
    }

    /**
     * Replaces the history image id.
     */
    public final void setTvHistory(int tvHistory) {
        this.tvHistory = tvHistory;
    }

    /**
     * Overwrites the upload-start image chosen by language.
     */
    public final void setUploadImagee(int uploadImagee) {
        this.uploadImagee = uploadImagee;
    }
}
