package com.lanrenia.hsmtjcbm.erm.common;

import ads.nativeview.AppPrefs;

public final class LanguageCommon {

    /**
     * Every int field starts at 0 and stays 0 until something assigns it; the constructor shown
     * assigns none of them directly.
     */
    private int addReferalCode, clkInvlidCLKTsk, alowContctDesc, dailyRs, rdmbtnImage,
        ivDiamondMsg, tvHistory, ivPaytmWithdraw, ivTherWithdraw, ivTotalDiamondEarn, ernErnDiamond, ernErnCash, ernGetDaily,
        ernHelloUserCounter, clkRemaingTsk, clkCmplTsk, clkFirstTimeDesc, clkNextTimeDescTsk, titleImage, titleImageFreErn, ernLastVdoImagee, ernAvailVdoImagee,
        descriptionImage, ernDescImagee, createImagee, meghaErnImage, rawTotalMember, rawTotalDmnds, myTeam, myTeamLeader,
        ernInviteFriend, tipsDescImagee, uploadImagee, dmHistImagee, ivrdm, hashTagDescImagee, ernInviteGroup, ermAmount, ermFreBtn,
        ermWeeklyOfferAffilateBns, ermWeeklyOfferSignUpBns, ermWeeklyOfferMiddel, erntypeRulsCreateImagee, erntypeRulsUploadImagee, hashTagHeaderImagee, clkTypeInstructionFull, ermBns, introTop1, introBottom1,
        introTop2, introBottom2, introTop3, introBottom3, introTop4, introBottom4, introTop5, introBottom5, introTop6,
        introBottom6, introTop7, introBottom7;
    private int ernInviteNow, ermWeeklyOfferInviteBns, ivDiamondMsgUS, dimondTitle, ernDiamondWillBe, ernCalculation, ermCreteRuls;
    private int ernWeeklyOffer;
    private int ernGroupOne;
    private int ernGroupTwo;
    private int clkTotalInstlTsk;
    private int clkPrevDesTsk;
    private int clkNextTimeTsk;
    private int clkPrevDesTskTwo;
    private int clkTypeInstruction;
    private int ernAtHome;
    private int clkTskReminder;
    private int ernWekOfer;
    private int ernDmBtne;
    private int sgnOferText;
    private AppPrefs prefenrencUtils;
    private int ermUploadRuls;
    private int ermWithdrawHistory;
    private int seeReferalPlan;
    private int referalPlan;

    public LanguageCommon(AppPrefs prefenrencUtils) {
        // Keep this assignment before the call below. Anything the call reads from this field
        // would otherwise still be null.
        this.prefenrencUtils = prefenrencUtils;
        // This runs inside the constructor, so it sees a partly built object whose int fields are
        // still 0.
        checkAndGetLanguageRes();

    }

}
