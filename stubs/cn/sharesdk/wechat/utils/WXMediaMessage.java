package cn.sharesdk.wechat.utils;

/** Stand-in for the WeChat SDK's media message (WeChat is not rebuilt): holds its media object. */
public class WXMediaMessage {

	public Object mediaObject;
}
