/*
 * Plain data holder for a response made of a reason text, an int error_code and a nested result
 * object. Every field is reached only through a getter and setter pair, with no validation or
 * derived values. The result holds seven sub-objects of identical shape, each with two strings, cm
 * and yc, plus a DateBean that also carries a str value. Values read back exactly as last set, and
 * any object field that was never set stays null.
 */
package com.calnotia.sjhsp.juhe.Bean;

public class StatureBean {

    private String reason;
    private ResultBean result;
    /**
     * Primitive int, so it reads 0 when never set, while the object fields read null.
     */
    private int error_code;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    /**
     * Groups the per-category sub-objects. Each getter returns null until its setter is called, so
     * callers must null-check before reading cm or yc.
     */
    public static class ResultBean {

        private StwBean stw;
        private XwBean xw;
        private XywBean xyw;
        private SywBean syw;
        private TwBean tw;
        private DtwBean dtw;
        private XtwBean xtw;
        /**
         * Unlike the seven fields above, this field's type has no no-argument constructor and is
         * built with all three values at once.
         */
        private DateBean dateBean;

        /**
         * Returns whatever setDateBean last stored, or null if it was never called.
         */
        public DateBean getDateBean() {
            return dateBean;
        }

        public void setDateBean(DateBean dateBean) {
            this.dateBean = dateBean;
        }

        public StwBean getStw() {
            return stw;
        }

        public void setStw(StwBean stw) {
            this.stw = stw;
        }

        public XwBean getXw() {
            return xw;
        }

        public void setXw(XwBean xw) {
            this.xw = xw;
        }

        public XywBean getXyw() {
            return xyw;
        }

        public void setXyw(XywBean xyw) {
            this.xyw = xyw;
        }

        public SywBean getSyw() {
            return syw;
        }

        public void setSyw(SywBean syw) {
            this.syw = syw;
        }

        public TwBean getTw() {
            return tw;
        }

        public void setTw(TwBean tw) {
            this.tw = tw;
        }

        public DtwBean getDtw() {
            return dtw;
        }

        public void setDtw(DtwBean dtw) {
            this.dtw = dtw;
        }

        public XtwBean getXtw() {
            return xtw;
        }

        public void setXtw(XtwBean xtw) {
            this.xtw = xtw;
        }

        /**
         * XtwBean and the six classes after it, up to StwBean, are separate types with identical
         * fields. One cannot be assigned where another is expected, even though their contents
         * match.
         */
        public static class XtwBean {

            /**
             * Both strings start as null and are returned unchanged by their getters.
             */
            private String cm;
            private String yc;

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }
        }

        public static class DtwBean {

            private String cm;
            private String yc;

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }
        }

        public static class TwBean {

            private String cm;
            private String yc;

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }
        }

        public static class SywBean {

            private String cm;
            private String yc;

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }
        }

        public static class XywBean {

            private String cm;
            private String yc;

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }
        }

        public static class XwBean {

            private String cm;
            private String yc;

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }
        }

        public static class StwBean {

            private String cm;
            private String yc;

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }
        }

        /**
         * Shares the cm and yc pair with the sibling beans and adds a third string, str.
         */
        public static class DateBean {
            private String str;
            private String cm;
            private String yc;

            /**
             * The only constructor, so the class has no no-argument constructor; every instance
             * starts with all three strings supplied by the caller, and any of them may be null.
             */
            public DateBean(String s,String cm,String yc){
                this.str=s;
                this.cm=cm;
                this.yc=yc;
            }

            public String getStr() {
                return str;
            }

            /**
             * Replaces the value given to the constructor; no other member reads str.
             */
            public void setStr(String str) {
                this.str = str;
            }

            public String getCm() {
                return cm;
            }

            public void setCm(String cm) {
                this.cm = cm;
            }

            public String getYc() {
                return yc;
            }

            public void setYc(String yc) {
                this.yc = yc;
            }

        }


    }
}
