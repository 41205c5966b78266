/*
 * Carries the display data for a push notification, such as title, subtitle, description, target,
 * action URL, image URL, level, style and code, along with the card fields that follow. Setters
 * that have a body store their argument in a public field, which is read back through a getter or
 * directly. setSubTitle and setBigImage write the same fields as setSubtitle and setImageUrl, and
 * getArg2 turns the stored arg2 text into an int.
 */
package app.push.message.store.entity;

public class PushPayload {

	public String title;
	public String subtitle;          //副标题
	public String description;       //摘要
	public String target;
	public String actionUrl;        //跳转路径
	public String imageUrl;          //图片地址  default null
	public int level;
	/**
	 * Stays 0 unless setStyle is called.
	 */
	public int style = 0;  
	public int code;

	public void setCode(int code){
		this.code = code;
	}
	
	public int getCode() {
		return code;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setDescription(String description) {
	
		this.description = description;
	}

	public String getDescription() {
		
		return description;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public String getTarget() {
		return target;
	}

	public void setActionUrl(String actionUrl) {
		this.actionUrl = actionUrl;
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public void setSound(String sound) {

	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public String getTitle(){
		return title;
	}
	
	public void setLargeIcon(String url) {
		
	}

	public void setVibrate(int vibrate) {

	}

	public void setExtra(String extra) {
		
	}
	
	public void setFlags(int flags) {

	}

	public void setGroup(String group) {

	}

	public void setExpire(String expire) {		

	}

	public void setChannel(String channel) {
		
	}

	public void setLevel(int level) {
		this.level = level;
	}
	
	public int getLevel() {
		return level;
	}

	public void setSilent(boolean silent) {

	}



	// card fields read by PushActionFactory.parse
	public int messageType;
	/**
	 * The card fields have no defaults, so unset ints stay 0, unset booleans stay false and unset
	 * strings stay null.
	 */
	public int cardStyle;
	public boolean replaceOld;
	public int id;
	public String arg1;
	public String arg2;
	public String button;
	public String actionButton;
	public String actionMain;
	public int weakNotification;
	public String tag;

	public void setMessageType(int messageType) {
		this.messageType = messageType;
	}

	public void setCardStyle(int cardStyle) {
		this.cardStyle = cardStyle;
	}

	public void setReplaceOld(boolean replaceOld) {
		this.replaceOld = replaceOld;
	}

	public int getId() {
		return id;
	}

	public int getMessageType() {
		return messageType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setArg1(String arg1) {
		this.arg1 = arg1;
	}

	public String getArg1() {
		return arg1;
	}

	public void setArg2(String arg2) {
		this.arg2 = arg2;
	}

	/** arg2 carries the notification id; 0 when it is not a number. */
	public int getArg2() {
		// Example: "42" gives 42, while "abc" or null gives 0, because Integer.parseInt throws
		// NumberFormatException for both.
		try {
			return Integer.parseInt(arg2);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setButton(String button) {
		this.button = button;
	}

	public void setActionButton(String actionButton) {
		this.actionButton = actionButton;
	}

	public void setActionMain(String actionMain) {
		this.actionMain = actionMain;
	}

	/** The uri a click on the card opens. */
	public String getUri() {
		return actionMain;
	}

	public void setWeakNotification(int weakNotification) {
		this.weakNotification = weakNotification;
	}

	/**
	 * Writes the same subtitle field as setSubtitle, so whichever of the two is called last wins.
	 */
	public void setSubTitle(String subTitle) {
		this.subtitle = subTitle;
	}

	/**
	 * Writes imageUrl, the field that setImageUrl also writes, so the later call replaces the
	 * earlier one.
	 */
	public void setBigImage(String bigImage) {
		this.imageUrl = bigImage;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}
}
