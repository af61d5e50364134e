/*
 * A mutable holder whose fields stay null until set. UpdateManager.showUpdate reads the download
 * address, the version and the content. The object keeps no rules of its own, so a missing field
 * only shows up where it is read.
 */
package com.belvaro.app.update;

/**
 * A newer version of the app: its type, where to download it, its version and what it brings.
 */
public class UpdateInfo {

	private String type;
	private String downloadUrl;
	private String version;
	private String content;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
