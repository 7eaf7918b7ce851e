/*
 * Holds a flat set of int values and one AppPrefs reference for other code to store and read back,
 * with no logic between them. Every field is private, so it is reached only through its plain
 * get/set pair. No getter computes anything and no setter checks or transforms its argument, so
 * whatever int a caller last stored is exactly what later reads return. There is no declared
 * constructor: a new instance starts with every int at 0 and the AppPrefs reference at null, and
 * values become meaningful only after the matching setters have run.
 */
package com.lanrenia.hsmtjcbm.erm.common;

import ads.nativeview.AppPrefs;

/**
 * Final class with only final methods, so neither the class nor its accessors can be overridden.
 * Because the implicit no-argument constructor sets nothing, a getter returning 0 cannot tell
 * apart a field that was never set from one explicitly set to 0. Callers that need that
 * distinction must track it themselves.
 */
public final class LanguageCommon {

    /**
     * The ints in this first block are independent of one another; no method reads one field to
     * produce another. They accept any int value, including zero and negatives, because their
     * setters do no range checks.
     */
    private  int ermUploadRuls;
    private  int erntypeRulsUploadImagee;
    private  int ermCreteRuls;
    private  int erntypeRulsCreateImagee;
    private  int ernInviteGroup;
    private  int ernGroupOne;
    private  int ernGroupTwo;
    private  int ermBns;
    private  int ernWeeklyOffer;
    private  int ernInviteFriend;
    private  int ernHelloUserCounter;
    private  int ernErnCash;
    private  int ernErnDiamond;
    private  int ernGetDaily;
    private  int ernAtHome;
    private  int ernInviteNow;
    private  int seeReferalPlan;
    private  int addReferalCode;
    private  int ivrdm;
    private  int myTeamLeader;
    private  int createImagee;
    private  int hashTagDescImagee;
    private  int uploadImagee;
    private  int descriptionImage;
    private  int rawTotalDmnds;
    private  int ermFreBtn;
    private  int ivTotalDiamondEarn;
    private  int hashTagHeaderImagee;
    private  int ivDiamondMsgUS;
    private  int ivPaytmWithdraw;
    private  int ivTherWithdraw;
    private  int ermWithdrawHistory;
    private  int ivDiamondMsg;
    private  int rdmbtnImage;
    private  int myTeam;
    private  int meghaErnImage;
    private  int rawTotalMember;
    private  int referalPlan;
    private  int sgnOferText;
    private  int clkNextTimeDescTsk;
    private  int tvHistory;
    private  int ernAvailVdoImagee;
    private  int tipsDescImagee;
    private  int dimondTitle;
    private  int ernLastVdoImagee;
    private  int ernDescImagee;

    /**
     * The fourteen intro fields, introBottom1 to introBottom7 and introTop1 to introTop7, are
     * separate fields rather than an array. A caller that selects one by position must map the
     * position to the right getter or setter itself, since nothing here indexes them.
     */
    private  int introBottom1;
    private  int introBottom2;
    private  int introBottom3;
    private  int introBottom4;
    private  int introBottom5;
    private  int introBottom6;
    private  int introBottom7;
    private  int introTop1;
    private  int introTop2;
    private  int introTop3;
    private  int introTop4;
    private  int introTop5;
    private  int introTop6;
    private  int introTop7;
    private  int titleImageFreErn;

    /**
     * Another block of independent ints. As with the fields above, each starts at 0 and changes
     * only through its own setter.
     */
    private  int ernDmBtne;
    private  int ernWekOfer;
    private  int ermWeeklyOfferSignUpBns;
    private  int ermWeeklyOfferInviteBns;
    private  int ermWeeklyOfferMiddel;
    private  int ermWeeklyOfferAffilateBns;
    private  int dmHistImagee;
    private  int clkPrevDesTskTwo;
    private  int clkPrevDesTsk;
    private  int titleImage;
    private  int clkFirstTimeDesc;
    private  int clkTskReminder;
    private  int clkRemaingTsk;
    private  int clkTypeInstructionFull;
    private  int clkTypeInstruction;
    private  int clkNextTimeTsk;
    private  int clkTotalInstlTsk;
    private  int clkInvlidCLKTsk;
    private  int clkCmplTsk;
    private  int alowContctDesc;
    private  int ernDiamondWillBe;
    private  int ernCalculation;
    private  int ermAmount;
    private  int dailyRs;
    /**
     * The only non-int field, and the only one that starts as null rather than 0. Nothing in this
     * class calls any method on it; it is only stored and handed back.
     */
    private AppPrefs prefenrencUtils;

    /**
     * Getters from here on simply return the current field value. They have no side effects and
     * can be called in any order or repeatedly. Before the matching setter has been called, they
     * return the default 0.
     */
    public final int getAddReferalCode() {
        return this.addReferalCode;
    }

    public final int getAlowContctDesc() {
        return this.alowContctDesc;
    }

    public final int getClkCmplTsk() {
        return this.clkCmplTsk;
    }

    public final int getClkFirstTimeDesc() {
        return this.clkFirstTimeDesc;
    }

    public final int getClkInvlidCLKTsk() {
        return this.clkInvlidCLKTsk;
    }

    public final int getClkNextTimeDescTsk() {
        return this.clkNextTimeDescTsk;
    }

    public final int getClkNextTimeTsk() {
        return this.clkNextTimeTsk;
    }

    public final int getClkPrevDesTsk() {
        return this.clkPrevDesTsk;
    }

    public final int getClkPrevDesTskTwo() {
        return this.clkPrevDesTskTwo;
    }

    public final int getClkRemaingTsk() {
        return this.clkRemaingTsk;
    }

    public final int getClkTotalInstlTsk() {
        return this.clkTotalInstlTsk;
    }

    public final int getClkTskReminder() {
        return this.clkTskReminder;
    }

    public final int getClkTypeInstruction() {
        return this.clkTypeInstruction;
    }

    public final int getClkTypeInstructionFull() {
        return this.clkTypeInstructionFull;
    }

    public final int getCreateImagee() {
        return this.createImagee;
    }

    public final int getDailyRs() {
        return this.dailyRs;
    }

    public final int getDescriptionImage() {
        return this.descriptionImage;
    }

    public final int getDimondTitle() {
        return this.dimondTitle;
    }

    public final int getDmHistImagee() {
        return this.dmHistImagee;
    }

    public final int getErmAmount() {
        return this.ermAmount;
    }

    public final int getErmBns() {
        return this.ermBns;
    }

    public final int getErmCreteRuls() {
        return this.ermCreteRuls;
    }

    public final int getErmFreBtn() {
        return this.ermFreBtn;
    }

    public final int getErmUploadRuls() {
        return this.ermUploadRuls;
    }

    public final int getErmWeeklyOfferAffilateBns() {
        return this.ermWeeklyOfferAffilateBns;
    }

    public final int getErmWeeklyOfferInviteBns() {
        return this.ermWeeklyOfferInviteBns;
    }

    public final int getErmWeeklyOfferMiddel() {
        return this.ermWeeklyOfferMiddel;
    }

    public final int getErmWeeklyOfferSignUpBns() {
        return this.ermWeeklyOfferSignUpBns;
    }

    public final int getErmWithdrawHistory() {
        return this.ermWithdrawHistory;
    }

    public final int getErnAtHome() {
        return this.ernAtHome;
    }

    public final int getErnAvailVdoImagee() {
        return this.ernAvailVdoImagee;
    }

    public final int getErnCalculation() {
        return this.ernCalculation;
    }

    public final int getErnDescImagee() {
        return this.ernDescImagee;
    }

    public final int getErnDiamondWillBe() {
        return this.ernDiamondWillBe;
    }

    public final int getErnDmBtne() {
        return this.ernDmBtne;
    }

    public final int getErnErnCash() {
        return this.ernErnCash;
    }

    public final int getErnErnDiamond() {
        return this.ernErnDiamond;
    }

    public final int getErnGetDaily() {
        return this.ernGetDaily;
    }

    public final int getErnGroupOne() {
        return this.ernGroupOne;
    }

    public final int getErnGroupTwo() {
        return this.ernGroupTwo;
    }

    public final int getErnHelloUserCounter() {
        return this.ernHelloUserCounter;
    }

    public final int getErnInviteFriend() {
        return this.ernInviteFriend;
    }

    public final int getErnInviteGroup() {
        return this.ernInviteGroup;
    }

    public final int getErnInviteNow() {
        return this.ernInviteNow;
    }

    public final int getErnLastVdoImagee() {
        return this.ernLastVdoImagee;
    }

    public final int getErnWeeklyOffer() {
        return this.ernWeeklyOffer;
    }

    public final int getErnWekOfer() {
        return this.ernWekOfer;
    }

    public final int getErntypeRulsCreateImagee() {
        return this.erntypeRulsCreateImagee;
    }

    public final int getErntypeRulsUploadImagee() {
        return this.erntypeRulsUploadImagee;
    }

    public final int getHashTagDescImagee() {
        return this.hashTagDescImagee;
    }

    public final int getHashTagHeaderImagee() {
        return this.hashTagHeaderImagee;
    }

    /**
     * Top and bottom intro getters come in matching numbered pairs, from 1 to 7. Nothing here
     * keeps a top value and a bottom value with the same number consistent; each is read exactly
     * as it was last stored.
     */
    public final int getIntroBottom1() {
        return this.introBottom1;
    }

    public final int getIntroBottom2() {
        return this.introBottom2;
    }

    public final int getIntroBottom3() {
        return this.introBottom3;
    }

    public final int getIntroBottom4() {
        return this.introBottom4;
    }

    public final int getIntroBottom5() {
        return this.introBottom5;
    }

    public final int getIntroBottom6() {
        return this.introBottom6;
    }

    public final int getIntroBottom7() {
        return this.introBottom7;
    }

    public final int getIntroTop1() {
        return this.introTop1;
    }

    public final int getIntroTop2() {
        return this.introTop2;
    }

    public final int getIntroTop3() {
        return this.introTop3;
    }

    public final int getIntroTop4() {
        return this.introTop4;
    }

    public final int getIntroTop5() {
        return this.introTop5;
    }

    public final int getIntroTop6() {
        return this.introTop6;
    }

    public final int getIntroTop7() {
        return this.introTop7;
    }

    public final int getIvDiamondMsg() {
        return this.ivDiamondMsg;
    }

    public final int getIvDiamondMsgUS() {
        return this.ivDiamondMsgUS;
    }

    public final int getIvPaytmWithdraw() {
        return this.ivPaytmWithdraw;
    }

    public final int getIvTherWithdraw() {
        return this.ivTherWithdraw;
    }

    public final int getIvTotalDiamondEarn() {
        return this.ivTotalDiamondEarn;
    }

    public final int getIvrdm() {
        return this.ivrdm;
    }

    public final int getMeghaErnImage() {
        return this.meghaErnImage;
    }

    public final int getMyTeam() {
        return this.myTeam;
    }

    public final int getMyTeamLeader() {
        return this.myTeamLeader;
    }

    /**
     * Returns the stored reference itself, not a copy. Changes a caller makes through the returned
     * object are seen by every other holder of that reference. It returns null until
     * setPrefenrencUtils has been called with a non-null value.
     */
    public final AppPrefs getPrefenrencUtils() {
        return this.prefenrencUtils;
    }

    public final int getRawTotalDmnds() {
        return this.rawTotalDmnds;
    }

    public final int getRawTotalMember() {
        return this.rawTotalMember;
    }

    public final int getRdmbtnImage() {
        return this.rdmbtnImage;
    }

    public final int getReferalPlan() {
        return this.referalPlan;
    }

    public final int getSeeReferalPlan() {
        return this.seeReferalPlan;
    }

    public final int getSgnOferText() {
        return this.sgnOferText;
    }

    public final int getTipsDescImagee() {
        return this.tipsDescImagee;
    }

    public final int getTitleImage() {
        return this.titleImage;
    }

    public final int getTitleImageFreErn() {
        return this.titleImageFreErn;
    }

    public final int getTvHistory() {
        return this.tvHistory;
    }

    public final int getUploadImagee() {
        return this.uploadImagee;
    }

    /**
     * Setters from here on overwrite their single field unconditionally and affect no other field.
     * Calling one twice keeps only the second value. For example, setAddReferalCode(5) followed by
     * setAddReferalCode(0) leaves getAddReferalCode() returning 0, which looks the same as never
     * having set it.
     */
    public final void setAddReferalCode(int addReferalCode) {
        this.addReferalCode = addReferalCode;
    }

    public final void setAlowContctDesc(int alowContctDesc) {
        this.alowContctDesc = alowContctDesc;
    }

    public final void setClkCmplTsk(int clkCmplTsk) {
        this.clkCmplTsk = clkCmplTsk;
    }

    public final void setClkFirstTimeDesc(int clkFirstTimeDesc) {
        this.clkFirstTimeDesc = clkFirstTimeDesc;
    }

    public final void setClkInvlidCLKTsk(int clkInvlidCLKTsk) {
        this.clkInvlidCLKTsk = clkInvlidCLKTsk;
    }

    public final void setClkNextTimeDescTsk(int clkNextTimeDescTsk) {
        this.clkNextTimeDescTsk = clkNextTimeDescTsk;
    }

    public final void setClkNextTimeTsk(int clkNextTimeTsk) {
        this.clkNextTimeTsk = clkNextTimeTsk;
    }

    public final void setClkPrevDesTsk(int clkPrevDesTsk) {
        this.clkPrevDesTsk = clkPrevDesTsk;
    }

    public final void setClkPrevDesTskTwo(int clkPrevDesTskTwo) {
        this.clkPrevDesTskTwo = clkPrevDesTskTwo;
    }

    public final void setClkRemaingTsk(int clkRemaingTsk) {
        this.clkRemaingTsk = clkRemaingTsk;
    }

    public final void setClkTotalInstlTsk(int clkTotalInstlTsk) {
        this.clkTotalInstlTsk = clkTotalInstlTsk;
    }

    public final void setClkTskReminder(int clkTskReminder) {
        this.clkTskReminder = clkTskReminder;
    }

    public final void setClkTypeInstruction(int clkTypeInstruction) {
        this.clkTypeInstruction = clkTypeInstruction;
    }

    public final void setClkTypeInstructionFull(int clkTypeInstructionFull) {
        this.clkTypeInstructionFull = clkTypeInstructionFull;
    }

    public final void setCreateImagee(int createImagee) {
        this.createImagee = createImagee;
    }

    public final void setDailyRs(int dailyRs) {
        this.dailyRs = dailyRs;
    }

    public final void setDescriptionImage(int descriptionImage) {
        this.descriptionImage = descriptionImage;
    }

    public final void setDimondTitle(int dimondTitle) {
        this.dimondTitle = dimondTitle;
    }

    public final void setDmHistImagee(int dmHistImagee) {
        this.dmHistImagee = dmHistImagee;
    }

    public final void setErmAmount(int ermAmount) {
        this.ermAmount = ermAmount;
    }

    public final void setErmBns(int ermBns) {
        this.ermBns = ermBns;
    }

    public final void setErmCreteRuls(int ermCreteRuls) {
        this.ermCreteRuls = ermCreteRuls;
    }

    public final void setErmFreBtn(int ermFreBtn) {
        this.ermFreBtn = ermFreBtn;
    }

    public final void setErmUploadRuls(int ermUploadRuls) {
        this.ermUploadRuls = ermUploadRuls;
    }

    public final void setErmWeeklyOfferAffilateBns(int ermWeeklyOfferAffilateBns) {
        this.ermWeeklyOfferAffilateBns = ermWeeklyOfferAffilateBns;
    }

    public final void setErmWeeklyOfferInviteBns(int ermWeeklyOfferInviteBns) {
        this.ermWeeklyOfferInviteBns = ermWeeklyOfferInviteBns;
    }

    public final void setErmWeeklyOfferMiddel(int ermWeeklyOfferMiddel) {
        this.ermWeeklyOfferMiddel = ermWeeklyOfferMiddel;
    }

    public final void setErmWeeklyOfferSignUpBns(int ermWeeklyOfferSignUpBns) {
        this.ermWeeklyOfferSignUpBns = ermWeeklyOfferSignUpBns;
    }

    public final void setErmWithdrawHistory(int ermWithdrawHistory) {
        this.ermWithdrawHistory = ermWithdrawHistory;
    }

    public final void setErnAtHome(int ernAtHome) {
        this.ernAtHome = ernAtHome;
    }

    public final void setErnAvailVdoImagee(int ernAvailVdoImagee) {
        this.ernAvailVdoImagee = ernAvailVdoImagee;
    }

    public final void setErnCalculation(int ernCalculation) {
        this.ernCalculation = ernCalculation;
    }

    public final void setErnDescImagee(int ernDescImagee) {
        this.ernDescImagee = ernDescImagee;
    }

    public final void setErnDiamondWillBe(int ernDiamondWillBe) {
        this.ernDiamondWillBe = ernDiamondWillBe;
    }

    public final void setErnDmBtne(int ernDmBtne) {
        this.ernDmBtne = ernDmBtne;
    }

    public final void setErnErnCash(int ernErnCash) {
        this.ernErnCash = ernErnCash;
    }

    public final void setErnErnDiamond(int ernErnDiamond) {
        this.ernErnDiamond = ernErnDiamond;
    }

    public final void setErnGetDaily(int ernGetDaily) {
        this.ernGetDaily = ernGetDaily;
    }

    public final void setErnGroupOne(int ernGroupOne) {
        this.ernGroupOne = ernGroupOne;
    }

    public final void setErnGroupTwo(int ernGroupTwo) {
        this.ernGroupTwo = ernGroupTwo;
    }

    public final void setErnHelloUserCounter(int ernHelloUserCounter) {
        this.ernHelloUserCounter = ernHelloUserCounter;
    }

    public final void setErnInviteFriend(int ernInviteFriend) {
        this.ernInviteFriend = ernInviteFriend;
    }

    public final void setErnInviteGroup(int ernInviteGroup) {
        this.ernInviteGroup = ernInviteGroup;
    }

    public final void setErnInviteNow(int ernInviteNow) {
        this.ernInviteNow = ernInviteNow;
    }

    public final void setErnLastVdoImagee(int ernLastVdoImagee) {
        this.ernLastVdoImagee = ernLastVdoImagee;
    }

    public final void setErnWeeklyOffer(int ernWeeklyOffer) {
        this.ernWeeklyOffer = ernWeeklyOffer;
    }

    public final void setErnWekOfer(int ernWekOfer) {
        this.ernWekOfer = ernWekOfer;
    }

    public final void setErntypeRulsCreateImagee(int erntypeRulsCreateImagee) {
        this.erntypeRulsCreateImagee = erntypeRulsCreateImagee;
    }

    public final void setErntypeRulsUploadImagee(int erntypeRulsUploadImagee) {
        this.erntypeRulsUploadImagee = erntypeRulsUploadImagee;
    }

    public final void setHashTagDescImagee(int hashTagDescImagee) {
        this.hashTagDescImagee = hashTagDescImagee;
    }

    public final void setHashTagHeaderImagee(int hashTagHeaderImagee) {
        this.hashTagHeaderImagee = hashTagHeaderImagee;
    }

    /**
     * Each numbered intro setter writes only its own slot. Setting introBottom3, for instance,
     * leaves introTop3 and every other intro field unchanged.
     */
    public final void setIntroBottom1(int introBottom1) {
        this.introBottom1 = introBottom1;
    }

    public final void setIntroBottom2(int introBottom2) {
        this.introBottom2 = introBottom2;
    }

    public final void setIntroBottom3(int introBottom3) {
        this.introBottom3 = introBottom3;
    }

    public final void setIntroBottom4(int introBottom4) {
        this.introBottom4 = introBottom4;
    }

    public final void setIntroBottom5(int introBottom5) {
        this.introBottom5 = introBottom5;
    }

    public final void setIntroBottom6(int introBottom6) {
        this.introBottom6 = introBottom6;
    }

    public final void setIntroBottom7(int introBottom7) {
        this.introBottom7 = introBottom7;
    }

    public final void setIntroTop1(int introTop1) {
        this.introTop1 = introTop1;
    }

    public final void setIntroTop2(int introTop2) {
        this.introTop2 = introTop2;
    }

    public final void setIntroTop3(int introTop3) {
        this.introTop3 = introTop3;
    }

    public final void setIntroTop4(int introTop4) {
        this.introTop4 = introTop4;
    }

    public final void setIntroTop5(int introTop5) {
        this.introTop5 = introTop5;
    }

    public final void setIntroTop6(int introTop6) {
        this.introTop6 = introTop6;
    }

    public final void setIntroTop7(int introTop7) {
        this.introTop7 = introTop7;
    }

    public final void setIvDiamondMsg(int ivDiamondMsg) {
        this.ivDiamondMsg = ivDiamondMsg;
    }

    public final void setIvDiamondMsgUS(int ivDiamondMsgUS) {
        this.ivDiamondMsgUS = ivDiamondMsgUS;
    }

    public final void setIvPaytmWithdraw(int ivPaytmWithdraw) {
        this.ivPaytmWithdraw = ivPaytmWithdraw;
    }

    public final void setIvTherWithdraw(int ivTherWithdraw) {
        this.ivTherWithdraw = ivTherWithdraw;
    }

    public final void setIvTotalDiamondEarn(int ivTotalDiamondEarn) {
        this.ivTotalDiamondEarn = ivTotalDiamondEarn;
    }

    public final void setIvrdm(int ivrdm) {
        this.ivrdm = ivrdm;
    }

    public final void setMeghaErnImage(int meghaErnImage) {
        this.meghaErnImage = meghaErnImage;
    }

    public final void setMyTeam(int myTeam) {
        this.myTeam = myTeam;
    }

    public final void setMyTeamLeader(int myTeamLeader) {
        this.myTeamLeader = myTeamLeader;
    }

    /**
     * Stores the given reference as is, with no null check. Passing null puts the field back to
     * its initial state, and getPrefenrencUtils then returns null again.
     */
    public final void setPrefenrencUtils(AppPrefs prefenrencUtils) {
        this.prefenrencUtils = prefenrencUtils;
    }

    public final void setRawTotalDmnds(int rawTotalDmnds) {
        this.rawTotalDmnds = rawTotalDmnds;
    }

    public final void setRawTotalMember(int rawTotalMember) {
        this.rawTotalMember = rawTotalMember;
    }

    public final void setRdmbtnImage(int rdmbtnImage) {
        this.rdmbtnImage = rdmbtnImage;
    }

    public final void setReferalPlan(int referalPlan) {
        this.referalPlan = referalPlan;
    }

    public final void setSeeReferalPlan(int seeReferalPlan) {
        this.seeReferalPlan = seeReferalPlan;
    }

    public final void setSgnOferText(int sgnOferText) {
        this.sgnOferText = sgnOferText;
    }

    public final void setTipsDescImagee(int tipsDescImagee) {
        this.tipsDescImagee = tipsDescImagee;
    }

    public final void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }

    public final void setTitleImageFreErn(int titleImageFreErn) {
        this.titleImageFreErn = titleImageFreErn;
    }

    public final void setTvHistory(int tvHistory) {
        this.tvHistory = tvHistory;
    }

    public final void setUploadImagee(int uploadImagee) {
        this.uploadImagee = uploadImagee;
    }
}
