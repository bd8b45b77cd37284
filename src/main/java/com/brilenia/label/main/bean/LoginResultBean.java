/*
 * Response to the account calls. The code and msg from BaseBean tell whether the call succeeded,
 * with LMBindPhoneActivity treating 200 as success, and data holds the account. On success the
 * bind screen stores userName as the user name and hands userId to CacheDataHelper.
 */
package com.brilenia.label.main.bean;

/**
 * Login, bind and password-change result: the user name, token, role and id of the account.
 */
public class LoginResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String userName;
        private String token;
        private String roleName;
        /**
         * A primitive long, so it reads 0 when the response leaves it unset.
         */
        private long userId;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }
}
