/*
 * Carries the result of a file upload. BaseBean supplies code and msg, data holds a DataBean, and
 * that DataBean holds the list of per-file results, each pairing a fileKey with its url. A file's
 * url is reached through data, then the list, then the file's index.
 */
package com.brilenia.label.main.bean;

import java.util.List;

/**
 * Upload result: one fileKey/url pair for each uploaded part, in the order of the parts.
 */
public class FilesUploadResult extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Index i matches the i-th uploaded part. The list may be null when data was not filled.
         */
        private List<FileUploadResponseListBean> fileUploadResponseList;

        public List<FileUploadResponseListBean> getFileUploadResponseList() {
            return fileUploadResponseList;
        }

        public void setFileUploadResponseList(List<FileUploadResponseListBean> fileUploadResponseList) {
            this.fileUploadResponseList = fileUploadResponseList;
        }

        /**
         * One uploaded file; both strings are plain values, with no check that either is set.
         */
        public static class FileUploadResponseListBean {
            private String fileKey;
            private String url;

            public String getFileKey() {
                return fileKey;
            }

            public void setFileKey(String fileKey) {
                this.fileKey = fileKey;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
