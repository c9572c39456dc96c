/*
 * Wraps the code cache in cold flows of DataState values for the domain layer. Each public method
 * builds a flow that emits Loading, calls CodeCacheDataSource, then emits its result, so no cache
 * work starts until the flow is collected. Stored CodeEntity rows and domain CodeData models are
 * converted in both directions by two private helpers that branch on the typeCode string and call
 * the matching mapToDomain or mapToEntity extension. None of these flows calls flowOn, so the
 * cache calls run on whichever dispatcher collects them.
 */
package ralretia.tech.qrcode.framework.datasource.repository

import java.util.Calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import timber.log.Timber

import ralretia.tech.qrcode.business.data.DataState
import ralretia.tech.qrcode.business.data.cache.CodeCacheDataSource
import ralretia.tech.qrcode.business.data.repository.CodeRepository
import ralretia.tech.qrcode.business.domain.CodeData
import ralretia.tech.qrcode.business.domain.ContactCodeModel
import ralretia.tech.qrcode.business.domain.EmailCodeModel
import ralretia.tech.qrcode.business.domain.EventCodeModel
import ralretia.tech.qrcode.business.domain.GeoCodeModel
import ralretia.tech.qrcode.business.domain.MessageCodeModel
import ralretia.tech.qrcode.business.domain.ProductCodeModel
import ralretia.tech.qrcode.business.domain.TelephoneCodeModel
import ralretia.tech.qrcode.business.domain.TextCodeModel
import ralretia.tech.qrcode.business.domain.UrlCodeModel
import ralretia.tech.qrcode.business.domain.WifiCodeModel
import ralretia.tech.qrcode.business.domain.mapToEntity
import ralretia.tech.qrcode.di.AppDispatchers
import ralretia.tech.qrcode.framework.datasource.cache.model.CodeEntity
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainContact
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainEmail
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainEvent
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainGeo
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainMessage
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainProduct
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainTelephone
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainText
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainUrl
import ralretia.tech.qrcode.framework.datasource.cache.model.mapToDomainWifi

/**
 * Keeps no state beyond its two injected collaborators, so every call reads the cache afresh.
 */
class CodeRepositoryImpl(
    private val codeCacheDataSource: CodeCacheDataSource,
    private val appDispatchers: AppDispatchers
) : CodeRepository {


    /**
     * Converts every cached row with convertToData. A null or empty cache result still ends in
     * Success with an empty list, not Error.
     */
    override suspend fun getCodes(): Flow<DataState<List<CodeData>>> = flow {
        emit(DataState.Loading())
        val data = codeCacheDataSource.getCodes()
        val codes = arrayListOf<CodeData>()
        if (!data.isNullOrEmpty()) {
            data.forEach {
                codes.add(convertToData(it))
            }
        }
        emit(DataState.Success(codes))
    }

    /**
     * Success carries the caller's own model object rather than a value read back from the cache
     * after the write.
     */
    override suspend fun updateCode(codeMode: CodeData): Flow<DataState<CodeData>> = flow {
        emit(DataState.Loading())
        // convertToEntity casts by typeCode, so a model whose typeCode disagrees with its class
        // throws ClassCastException inside the flow before updateCode runs.
        val code = convertToEntity(codeMode)
        codeCacheDataSource.updateCode(code)
        emit(DataState.Success(codeMode))
    }

    override suspend fun addCode(codeMode: CodeData): Flow<DataState<CodeData>> = flow {
        emit(DataState.Loading())
        val code = convertToEntity(codeMode)
        // The incoming id is replaced with 0 before the insert, so the entity passed to addCode
        // never carries the caller's id.
        code.id = 0
        // The creation time is stamped in epoch milliseconds, and the read-back below depends on
        // it to find the new row.
        code.timeCreated = Calendar.getInstance().timeInMillis
        codeCacheDataSource.addCode(code)

        // The inserted row is found by rereading all codes and taking the newest timeCreated. For
        // example, with rows stamped 1000 and 5000 and the new one at 9000, the descending sort
        // puts 9000 at index 0, and that stored row, with its stored id, is emitted.
        val data = codeCacheDataSource.getCodes()
        val datas = data.sortedByDescending { it.timeCreated }
        if (datas.isNotEmpty()) emit(DataState.Success(convertToData(datas[0])))
    }

    override suspend fun addCodes(codeMode: Array<CodeData>): Flow<DataState<CodeData>> {
        TODO("Not yet implemented")
    }

    /**
     * Looks the row up by the model's id instead of converting the model, so the entity removed is
     * the stored one. If no row has that id, the flow emits Error with a "Not found" exception and
     * null data.
     */
    override suspend fun removeCode(codeMode: CodeData): Flow<DataState<CodeData>> = flow {
        emit(DataState.Loading())
        val id = codeMode.id
        val code = codeCacheDataSource.getCodeById(id)
        if (code != null) {
            codeCacheDataSource.removeCode(code)
            emit(DataState.Success(codeMode))
        } else {
            emit(DataState.Error(Exception("Not found"), null))
        }
    }

    /**
     * Success is emitted only when a row exists for the id.
     */
    override suspend fun getCodeById(id: Long): Flow<DataState<CodeData>> = flow {
        emit(DataState.Loading())
        val code = codeCacheDataSource.getCodeById(id)
        if (code != null) emit(DataState.Success(convertToData(code)))
    }

    /**
     * Uses the same conversion as getCodes, limited to rows whose scan flag equals isScan. An
     * empty result is Success with an empty list.
     */
    override suspend fun getCodeIsScan(isScan: Boolean): Flow<DataState<List<CodeData>>> = flow {
        emit(DataState.Loading())
        val data = codeCacheDataSource.getCodeIsScan(isScan)
        val codes = arrayListOf<CodeData>()
       Timber.d("Na000007 ${isScan}")
        Timber.d("Na000007 MMMMMM")
        if (!data.isNullOrEmpty()) {
            data.forEach {
                codes.add(convertToData(it))
            }
        }
        emit(DataState.Success(codes))
    }

    /**
     * Rows are selected by the type string, then each one is converted according to its own
     * typeCode.
     */
    override suspend fun getCodeByType(type: String): Flow<DataState<List<CodeData>>> = flow {
        emit(DataState.Loading())
        val data = codeCacheDataSource.getCodeByType(type)
        val codes = arrayListOf<CodeData>()
        if (!data.isNullOrEmpty()) {
            data.forEach {
                codes.add(convertToData(it))
            }
        }
        emit(DataState.Success(codes))
    }


    /**
     * Each of the ten listed QR_ strings has its own domain mapper. Any other typeCode falls to
     * the else branch and goes through mapToDomainProduct, so an unrecognised row is mapped as a
     * product rather than causing a failure.
     */
    private fun convertToData(entity: CodeEntity): CodeData {
        return when (entity.typeCode) {
            "QR_GEO" -> {
                entity.mapToDomainGeo()
            }
            "QR_URL" -> {
                entity.mapToDomainUrl()
            }
            "QR_TELEPHONE" -> {
                entity.mapToDomainTelephone()
            }
            "QR_CONTACT" -> {
                entity.mapToDomainContact()
            }
            "QR_MESSAGE" -> {
                entity.mapToDomainMessage()
            }
            "QR_TEXT" -> {
                entity.mapToDomainText()
            }
            "QR_WIFI" -> {
                entity.mapToDomainWifi()
            }
            "QR_PRODUCT" -> {
                entity.mapToDomainProduct()
            }
            "QR_EMAIL" -> {
                entity.mapToDomainEmail()
            }
            "QR_EVENT" -> {
                entity.mapToDomainEvent()
            }
            else -> {
                entity.mapToDomainProduct()
            }

        }
    }

    /**
     * Reverses convertToData: typeCode chooses the domain class the model is cast to before its
     * mapToEntity runs. Unlisted typeCodes are cast to ProductCodeModel, so any other model class
     * with such a typeCode throws ClassCastException.
     */
    private fun convertToEntity(data: CodeData): CodeEntity {
        return when (data.typeCode) {
            "QR_GEO" -> {
                (data as GeoCodeModel).mapToEntity()
            }
            "QR_URL" -> {
                (data as UrlCodeModel).mapToEntity()
            }
            "QR_TELEPHONE" -> {
                (data as TelephoneCodeModel).mapToEntity()
            }
            "QR_CONTACT" -> {
                (data as ContactCodeModel).mapToEntity()
            }
            "QR_MESSAGE" -> {
                (data as MessageCodeModel).mapToEntity()
            }
            "QR_TEXT" -> {
                (data as TextCodeModel).mapToEntity()
            }
            "QR_WIFI" -> {
                (data as WifiCodeModel).mapToEntity()
            }
            "QR_PRODUCT" -> {
                (data as ProductCodeModel).mapToEntity()
            }
            "QR_EMAIL" -> {
                (data as EmailCodeModel).mapToEntity()
            }
            "QR_EVENT" -> {
                (data as EventCodeModel).mapToEntity()
            }
            else -> {
                (data as ProductCodeModel).mapToEntity()
            }

        }
    }

}
