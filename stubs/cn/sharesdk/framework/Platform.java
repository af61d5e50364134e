package cn.sharesdk.framework;

/** Stand-in for the share/sign-in SDK's platform (not rebuilt): only named by listener callbacks. */
public class Platform {
}
