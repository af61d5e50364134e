/*
 * Holds integer resource identifiers as named constants, so code can refer to each configured
 * integer by field name rather than by a raw number.
 */
package com.belvaro.app;

public final class R$integer {
	/**
	 * Each field holds a lookup identifier, not the configured integer itself; the eleven values
	 * are all distinct.
	 */
	public static final int abc_config_activityDefaultDur = 0x7f080001;
	public static final int abc_config_activityShortDur = 0x7f080000;
	public static final int abc_max_action_buttons = 0x7f080004;
	public static final int cancel_button_image_alpha = 0x7f080003;
	public static final int default_circle_indicator_orientation = 0x7f080006;
	public static final int default_title_indicator_footer_indicator_style = 0x7f080007;
	public static final int default_title_indicator_line_position = 0x7f080008;
	public static final int default_underline_indicator_fade_delay = 0x7f080009;
	public static final int default_underline_indicator_fade_length = 0x7f08000a;
	public static final int dialogplus_animation_default_duration = 0x7f080005;
	public static final int status_bar_notification_info_maxnum = 0x7f080002;

	/**
	 * Reading the static fields never requires an instance.
	 */
	public R$integer() {
	}
}
