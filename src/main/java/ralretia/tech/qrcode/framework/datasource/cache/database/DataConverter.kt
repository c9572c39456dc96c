/*
 * Turns string lists and the domain payload types into JSON text so Room can keep each one in a
 * single column, and parses that text back when rows are read. Room matches a column's declared
 * type to a converter's parameter or return type, so each stored type has one from/to pair here.
 * Every call builds a fresh Gson instance. Only the event pair uses a builder that accepts NaN and
 * infinite numbers.
 */
package ralretia.tech.qrcode.framework.datasource.cache.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import ralretia.tech.qrcode.business.domain.ContactData
import ralretia.tech.qrcode.business.domain.EmailData
import ralretia.tech.qrcode.business.domain.EventData
import ralretia.tech.qrcode.business.domain.GeoData
import ralretia.tech.qrcode.business.domain.MessageData
import ralretia.tech.qrcode.business.domain.ProductData
import ralretia.tech.qrcode.business.domain.TelephoneData
import ralretia.tech.qrcode.business.domain.TextData
import ralretia.tech.qrcode.business.domain.UrlData
import ralretia.tech.qrcode.business.domain.WifiData

class DataConverter{

    @TypeConverter
    fun fromImages(list:ArrayList<String>):String{
        // Gson writes the list as a JSON array of strings, for example ["a","b"], which toImages
        // reads back into an ArrayList.
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toImages(s:String):ArrayList<String>{
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, which a plain
        // class literal would lose to erasure, so Gson knows the element type.
        val stringArrayType = object : TypeToken<ArrayList<String>>(){}.type
        // Malformed JSON makes fromJson throw a JsonSyntaxException instead of returning a value.
        return Gson().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromEmail(list:EmailData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toEmail(s:String):EmailData{
        val stringArrayType = object : TypeToken<EmailData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }


    @TypeConverter
    fun fromContact(list:ContactData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toContact(s:String):ContactData{
        val stringArrayType = object : TypeToken<ContactData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromMessage(list:MessageData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toMessage(s:String):MessageData{
        val stringArrayType = object : TypeToken<MessageData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromEvent(list:EventData):String{
        // serializeSpecialFloatingPointValues lets EventData fields holding NaN or Infinity be
        // written; a default Gson throws IllegalArgumentException on them.
        return GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(list)
    }

    @TypeConverter
    fun toEvent(s:String):EventData{
        val stringArrayType = object : TypeToken<EventData>(){}.type
        return GsonBuilder().serializeSpecialFloatingPointValues().create().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromTelephone(list:TelephoneData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toTelephone(s:String):TelephoneData{
        val stringArrayType = object : TypeToken<TelephoneData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }


    @TypeConverter
    fun fromText(list:TextData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toText(s:String):TextData{
        val stringArrayType = object : TypeToken<TextData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromUrl(list:UrlData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toUrl(s:String):UrlData{
        val stringArrayType = object : TypeToken<UrlData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromWifi(list:WifiData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toWifi(s:String):WifiData{
        val stringArrayType = object : TypeToken<WifiData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromProduct(list:ProductData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toProduct(s:String):ProductData{
        val stringArrayType = object : TypeToken<ProductData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }

    @TypeConverter
    fun fromGeo(list:GeoData):String{
        return Gson().toJson(list)
    }

    @TypeConverter
    fun toGeo(s:String):GeoData{
        // GeoData is not generic, so this TypeToken yields the same Type as GeoData::class.java;
        // the pattern only matters for the list converter.
        val stringArrayType = object : TypeToken<GeoData>(){}.type
        return Gson().fromJson(s, stringArrayType)
    }

}
