package com.ho.com.ho.tool;

import com.ho.Bean.DeviceFile;

import java.util.ArrayList;

/** to find the picFind listener */
public interface DevicePicFindListener {
	/** to find the picFind begin */
	public void findPicBegin ( );

	/** to find the item find */
	public void findPicItem ( DeviceFile item );

	/** to find the pic find */
	public void findPic ( ArrayList<DeviceFile> list );

	/** to find the pic finish */
	public void findPicFinish ( ArrayList<DeviceFile> list );

}
