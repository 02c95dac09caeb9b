/*
 * Captures List<Cat_Model> as a type Gson can use for deserialization.
 */
package com.melvalia.video.tiki.moj.snack;

import com.melvalia.video.tiki.moj.snack.model.Cat_Model;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CatModelListType extends TypeToken<List<Cat_Model>> {}
