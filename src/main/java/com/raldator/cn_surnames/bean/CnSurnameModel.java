/*
 * Plain data holder for a surname list: a version string and a list of CnSurname entries. Each
 * entry has a surname string and four more strings, d_first, d_second, p_first and p_second,
 * exposed as public fields with matching getters.
 */
package com.raldator.cn_surnames.bean;

import java.util.List;

public class CnSurnameModel {

    public String version;
    public List<CnSurname> cn_surnames;

    public List<CnSurname> getCn_surnames() {
        return cn_surnames;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Inner, non-static class, so each instance needs an enclosing CnSurnameModel.
     */
    public class CnSurname{
        public String surname;
        public String d_first;
        public String d_second;
        public String p_first;
        public String p_second;

        public String getD_first() {
            return d_first;
        }

        public String getD_second() {
            return d_second;
        }

        public String getP_first() {
            return p_first;
        }

        public String getP_second() {
            return p_second;
        }

        public String getSurname() {
            return surname;
        }
    }

}
