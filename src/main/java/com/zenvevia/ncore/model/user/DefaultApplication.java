/*
 * Lists the built-in applications, each constant supplying its own lowercase name through getName.
 */
package com.zenvevia.ncore.model.user;

import io.swagger.annotations.ApiModel;

/**
 * 默认应用程序枚举类
 */
@ApiModel(description = "默认应用程序")
public enum DefaultApplication {
	
	//设备管理
	DEVICEMANAGEMENT {
		// Each constant overrides the abstract getName with a fixed string.
		@Override
		public String getName() {
			return "devicemanagement";
		}
	},
	//管理
	ADMINISTRATION {
		@Override
		public String getName() {
			return "administration";
		}
	},
	//驾驶舱
	COCKPIT {
		@Override
		public String getName() {
			return "cockpit";
		}
	};
	
	/**
	 * 获取应用程序名称
	 * @return
	 */
	public abstract String getName();
	
}
