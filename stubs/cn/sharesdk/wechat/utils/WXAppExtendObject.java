package cn.sharesdk.wechat.utils;

/** Stand-in for the WeChat SDK's app extension media object (WeChat is not rebuilt): holds its extra info. */
public class WXAppExtendObject {

	public String extInfo;
}
