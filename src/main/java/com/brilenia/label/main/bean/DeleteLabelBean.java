/*
 * Holds, in a public field, a list of label ids to delete.
 */
package com.brilenia.label.main.bean;

import java.util.List;

public class DeleteLabelBean {

    public List<Long> ids;
}
