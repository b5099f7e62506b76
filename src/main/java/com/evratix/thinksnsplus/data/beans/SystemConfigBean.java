/*
 * A Serializable tree of app-wide settings: the top level holds the points section, which holds an
 * IntegrationConfigBean and a rule string. Any link may be null until set.
 */
package com.evratix.thinksnsplus.data.beans;

/** Settings the server publishes for the whole app, kept by SystemConfigLocalSource. */
public class SystemConfigBean implements java.io.Serializable {

    /**
     * Null until set, so reaching the points settings needs a null check here first.
     */
    private CurrencyConfig currency;

    public CurrencyConfig getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyConfig currency) {
        this.currency = currency;
    }

    /** The points section: its settings and the rule text. */
    public static class CurrencyConfig implements java.io.Serializable {

        /**
         * Java serialization writes this field too, so IntegrationConfigBean must be Serializable
         * or writing the config throws NotSerializableException.
         */
        private IntegrationConfigBean settings;
        private String rule;

        public IntegrationConfigBean getSettings() {
            return settings;
        }

        public void setSettings(IntegrationConfigBean settings) {
            this.settings = settings;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }
    }
}
