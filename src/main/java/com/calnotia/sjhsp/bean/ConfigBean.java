/*
 * Holds the string settings for one payment interface request as a plain mutable bean: sign key,
 * app ids, buyer identities, mini-program launch data, split-account flag and marketing fields.
 * Every field starts as null and is set and read through a matching accessor that stores or
 * returns the value as is, with no checks, so callers must fill the required fields themselves
 * before use.
 */
package com.calnotia.sjhsp.bean;

/**
 * 接口配置对象
 */
public class ConfigBean {

    /**
     * Kept as a plain string like every other field; nothing in this class derives it or checks it
     * against the other values.
     */
    private    String           signKey;
    /**
     * 商户申请的公众号、微信应用或者移动应用 APPID
     */
    private    String           mer_app_id;
    /**
     * 用户登录微信后产生的openid
     */
    private    String           openid;
    /////////////////////////////////////////////// 必须
    /**
     * 用户登录支付宝后产生的支付宝唯一用户号
     */
    private    String           buyer_id;
    /**
     * 小程序的 APPID
     */
    private    String           wx_app_id;
    /**
     * 小程序的原始id
     */
    private    String           gh_ori_id;
    /**
     * 拉起支付请求的小程序路径
     */
    private    String           path_url;
    /**
     * 不填则默认普通支付 (正式版miniapp) 取值说明：
     * 1. miniapp 跳转正式版小程序
     * 2. miniprogram 跳转开发版小程序
     * 3. dhsc 跳转单小程序
     */
    private    String           miniProgramType;
    //////////////////////////////////////////////


    ///////////////////////////////////////////// 启用分账业务必填

    /**
     * 分账标记：
     * 1：该笔订单延迟分账（针对按收益分账） （默认）
     * 2：该笔订单实时分账，直接从买家账户给相应收益账户，不从交易收益中抽成（针对按收益分账）
     * 3：固定金额分账，分账后该笔订单剩余的交易收益由渠道收益账户收益（针对固定金额分账）
     */
    private    String           accsplit_flag;

    ///////////////////////////////////////////// 启用分账业务必填


    /**
     * 跳转协议的schemeUrl
     */
    private    String           jump_scheme; //此参数会影响跳转方式
    /**
     * 营销活动编号，须与支付储值平台侧配置的编号一致。 该参数仅适用于支付级营销。
     */
    private    String           activity_no;
    /**
     * 最大享受优惠金额。单位为分，优惠活动时必传
     */
    private    String           benefit_amount;

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }


    public String getSignKey() {
        return signKey;
    }


    public void setMer_app_id(String mer_app_id) {
        this.mer_app_id = mer_app_id;
    }


    public String getMer_app_id() {
        return mer_app_id;
    }


    public void setOpenid(String openid) {
        this.openid = openid;
    }


    public String getOpenid() {
        return openid;
    }


    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }


    public String getBuyer_id() {
        return buyer_id;
    }


    public void setWx_app_id(String wx_app_id) {
        this.wx_app_id = wx_app_id;
    }


    public String getWx_app_id() {
        return wx_app_id;
    }


    public void setGh_ori_id(String gh_ori_id) {
        this.gh_ori_id = gh_ori_id;
    }


    public String getGh_ori_id() {
        return gh_ori_id;
    }


    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }


    public String getPath_url() {
        return path_url;
    }


    /**
     * Accepts any string; nothing here limits it to miniapp, miniprogram or dhsc, or replaces null
     * with a default.
     */
    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }


    public String getMiniProgramType() {
        return miniProgramType;
    }


    /**
     * The flag is stored as text, so it is passed as "1", "2" or "3" rather than as a number, and
     * a value outside that range is not rejected here.
     */
    public void setAccsplit_flag(String accsplit_flag) {
        this.accsplit_flag = accsplit_flag;
    }


    public String getAccsplit_flag() {
        return accsplit_flag;
    }


    public void setJump_scheme(String jump_scheme) {
        this.jump_scheme = jump_scheme;
    }


    public String getJump_scheme() {
        return jump_scheme;
    }


    public void setActivity_no(String activity_no) {
        this.activity_no = activity_no;
    }


    public String getActivity_no() {
        return activity_no;
    }


    /**
     * The cap is a digit string in fen, so a limit of 12.50 yuan is passed as "1250"; this setter
     * does no parsing or range check.
     */
    public void setBenefit_amount(String benefit_amount) {
        this.benefit_amount = benefit_amount;
    }


    public String getBenefit_amount() {
        return benefit_amount;
    }


}
