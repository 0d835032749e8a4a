package com.hp.pregnancy.model;

/**
 * One row of the static database's guides table (pk, parent, title, pagetitle, filename, seq),
 * as dao.GuideDao reads it: top-level guides have parent 0, a sub guide's parent is its parent's
 * pk, and filename names the guide's HTML page.
 */
public class GuideBean {

	private int pkId;
	private int parentId;
	private String titleName;
	private String pageName;
	private String fileName;
	private int seqId;

	public GuideBean() {
	}

	public int getPkId() {
		return pkId;
	}

	public void setPkId(int pkId) {
		this.pkId = pkId;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
	}

	public String getTitleName() {
		return titleName;
	}

	public void setTitleName(String titleName) {
		this.titleName = titleName;
	}

	public String getPageName() {
		return pageName;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public int getSeqId() {
		return seqId;
	}

	public void setSeqId(int seqId) {
		this.seqId = seqId;
	}
}
