package com.evratix.thinksnsplus.data.source.api.converter;

import com.evratix.thinksnsplus.data.beans.Avatar;

/** The avatar and cover columns of UserInfoBeanDao. */
public class AvatarConverter extends JsonConverter<Avatar> {
}
