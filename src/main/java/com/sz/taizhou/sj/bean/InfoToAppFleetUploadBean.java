/*
 * Holds a bridge flag and an inland city code. The flag is a primitive boolean read through
 * getBridgeFlag rather than an is-prefixed getter, and it reads false until set.
 */
package com.sz.taizhou.sj.bean;

public class InfoToAppFleetUploadBean {
        /**
         * bridgeFlag : true
         * inlandCityCode : 260
         */

        private boolean bridgeFlag;
        private String inlandCityCode;

        public boolean getBridgeFlag() {
            return bridgeFlag;
        }

        public void setBridgeFlag(boolean bridgeFlag) {
            this.bridgeFlag = bridgeFlag;
        }

        public String getInlandCityCode() {
            return inlandCityCode;
        }

        public void setInlandCityCode(String inlandCityCode) {
            this.inlandCityCode = inlandCityCode;
        }

}
