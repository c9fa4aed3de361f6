/*
 * Gson type token for parsing a JSON array into an ArrayList of BbsItemInfo.
 */
package com.obbezo.sqwy.ui.main.viewmodel

import com.obbezo.sqwy.entity.BbsItemInfo
import com.google.gson.reflect.TypeToken

class TopicInfoListViewModelHandleTopicListTypeTokenClosure : TypeToken<ArrayList<BbsItemInfo>>()
